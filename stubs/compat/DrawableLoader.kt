// AndroidX ContextCompat (a served library) under the name StatusTextView loads drawables by.
package compat

typealias DrawableLoader = androidx.core.content.ContextCompat
