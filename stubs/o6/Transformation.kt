// Minified Transformation of Glide (m_2), Kotlin callers.
package o6

typealias m_2<T> = com.bumptech.glide.load.Transformation<T>
