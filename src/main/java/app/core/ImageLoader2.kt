package app.core

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * Loads pictures into image views with Glide; it is also the image engine of the picture picker
 * and gallery. The accessors of the companion are the forms callers use for the one instance.
 */
class ImageLoader2 private constructor() : ImageEngine {

    /** The placeholder, when given, shows while loading and when the picture can't be had. */
    fun load(context: Context, url: String, view: ImageView, placeholderResId: Int? = null) {
        val request = Glide.with(context).load(url)
        if (placeholderResId != null) request.placeholder(placeholderResId).error(placeholderResId).into(view)
        else request.into(view)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) = load(context, url, imageView)

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) = Glide.with(context).pauseRequests()

    override fun resumeRequests(context: Context) = Glide.with(context).resumeRequests()

    companion object {
        private val loader = ImageLoader2()

        @JvmStatic fun getInstance() = loader
        @JvmStatic fun instance() = loader
        @JvmStatic fun create() = loader
        @JvmStatic fun engine() = loader
        @JvmStatic fun createEngine() = loader

        @get:JvmName("instanceValue")
        val instance: ImageLoader2 get() = loader
    }
}
