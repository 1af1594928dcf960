/*
 * Loads images into views and bitmap callbacks from either a full http(s) url or an OSS key. Each
 * entry point routes by url prefix: http(s) strings go straight to Glide or BitmapLoader, and
 * anything else is first resolved through OssManager off the main thread, with the result handed
 * back on the main dispatcher. loadImage and loadRoundedImage check that an Activity context is
 * still alive, then delegate to loadImageInto, which builds the Glide request from its optional
 * settings.
 */
package ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import callback.CookieJar
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oss.OssManager

object GlideImageLoader {

    /**
     * Null, finishing and destroyed activities all count as not alive, so callers return before
     * handing them to Glide.
     */
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    fun fetchBitmap(context: Context, urlOrOssKey: String, call: CookieJar<Bitmap>) {
        if (urlOrOssKey.startsWith("http://") || urlOrOssKey.startsWith("https://")) {
            BitmapLoader.get().fetch(context, urlOrOssKey, call)
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                var ossUrl = OssManager.get().getUrl(urlOrOssKey)
                withContext(Dispatchers.Main) {
                    BitmapLoader.get().fetch(context, ossUrl, call)
                }
            }
        }
    }

    /**
     * A null url loads nothing, and contexts that are not Activities skip the liveness check.
     */
    fun loadImage(context: Context?, iconView: ImageView?, url: String?) {
        if (context is Activity && !isActivityAlive(context)) {
            return
        }
        url?.let {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                loadImageInto(context,  iconView,  url = url)
            } else {
                loadImageInto(context, iconView, ossKey = url)
            }
        }
    }

    /**
     * Returns silently on a null context or view and does no liveness check itself. url wins when
     * both url and ossKey are given, and nothing loads when both are null; each optional argument
     * adds its Glide setting only when non-null.
     */
    fun loadImageInto(
        context: Context?,
        imageView: ImageView?,
        url: String? = null,
        ossKey: String? = null,
        applyOptions: RequestOptions? = null,
        transformation: Transformation<Bitmap>? = null,
        thumbnailSize: Float? = null,
        errorIcon: Int? = null
    ) {
        if (context == null || imageView == null)
            return

        if (url != null) {
            Glide.with(context)
                .load(url)
                .apply {
                    errorIcon?.let {
                        error(it)
                        fallback(it)
                    }
                    applyOptions?.let {
                        apply(it)
                    }
                    transformation?.let {
                        transform(it)
                    }
                    thumbnailSize?.let {
                        thumbnail(it)
                    }

                    optionalTransform(
                        BitmapDrawable::class.java,
                        BitmapDrawableTransformation(CenterCrop()))

                    into(imageView)
                }
        } else {
            ossKey?.let {
                // Launched without a dispatcher, so OSS resolution runs on the default background
                // dispatcher; only into switches to Main because it touches the ImageView.
                GlobalScope.launch {
                    // Kept as the model when resolution returns null or an empty string, so the
                    // raw key itself is then passed to Glide.
                    var requestBuilder = Glide.with(context).load(ossKey)

                    // Prefer the resolved OSS url when one is available
                    var ossUrl = OssManager.get().getUrl(ossKey)
                    if (!ossUrl.isNullOrEmpty()) {
                        requestBuilder = Glide.with(context).load(SelfGlideUrl(ossUrl))
                    }

                    requestBuilder.apply {
                        errorIcon?.let {
                            error(it)
                            fallback(it)
                        }
                        applyOptions?.let {
                            apply(it)
                        }
                        transformation?.let {
                            transform(it)
                        }
                        thumbnailSize?.let {
                            thumbnail(it)
                        }

                        optionalTransform(
                            BitmapDrawable::class.java,
                            BitmapDrawableTransformation(CenterCrop()))
                    }


                    withContext(Dispatchers.Main) {
                        requestBuilder.into(imageView)
                    }
                }  // end GlobalScope

            }  // end ossKey?.let
        }
    }

    fun loadRoundedImage(context: Context?, imageView: ImageView, url: String, radius: Int = 4, errorIcon: Int? = null, maxSize: Int? = null, option: RequestOptions? = null){
        if (context == null)
            return

        if (context is Activity && !isActivityAlive(context)) {
            return
        }

        // Example: maxSize = 200 gives override(200).centerCrop() and ignores option; with maxSize
        // null, option is used as given.
        var applyOptions = if (maxSize != null) RequestOptions().override(maxSize).centerCrop() else option

        // Rounding applies only without options: maxSize and option both null gives
        // RoundedCorners(4) at the default radius, while any maxSize or option drops it.
        var transform = if (applyOptions == null) RoundedCorners(radius) else null

        // Both branches also request a thumbnail at 0.1 of full size.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            loadImageInto(context,  imageView,  url = url, applyOptions = applyOptions,
                transformation = transform, thumbnailSize = 0.1f, errorIcon = errorIcon)
        } else {
            loadImageInto(context, imageView, ossKey = url, applyOptions = applyOptions,
                transformation = transform, thumbnailSize = 0.1f, errorIcon = errorIcon)
        }
    }
}
