// Minified names around Glide's drawable transformation (k_2 BitmapDrawable, n_2 BitmapDrawableTransformation), Kotlin callers.
package n6

typealias k_2 = android.graphics.drawable.BitmapDrawable
typealias n_2 = com.bumptech.glide.load.resource.bitmap.BitmapDrawableTransformation
