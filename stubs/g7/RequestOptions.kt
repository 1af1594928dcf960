// Minified RequestOptions of Glide (i_2), Kotlin callers.
package g7

typealias i_2 = com.bumptech.glide.request.RequestOptions
