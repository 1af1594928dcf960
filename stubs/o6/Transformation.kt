// Minified Glide names (m_2 Transformation, b_2 DecodeFormat), Kotlin callers.
package o6

typealias m_2<T> = com.bumptech.glide.load.Transformation<T>

typealias b_2 = com.bumptech.glide.load.DecodeFormat
