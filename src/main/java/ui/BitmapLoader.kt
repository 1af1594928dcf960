/*
 * Loads an image URL through Glide as a bitmap and passes it to a CookieJar callback, or passes
 * null if loading fails. Callers reach one shared instance through get().
 */
package ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import callback.CookieJar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads a picture as a bitmap and hands it (or null on failure) to the callback. */
class BitmapLoader private constructor() {

    fun fetch(context: Context, url: String?, call: CookieJar<Bitmap>) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = call.onResult(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = call.onResult(null)

            // The callback receives the bitmap and nothing here keeps it, so there is nothing to
            // release when Glide clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    companion object {
        private val instance by lazy { BitmapLoader() }

        fun get(): BitmapLoader = instance
    }
}
