package ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import callback.CookieJar
import com.bumptech.glide.Glide
import g7.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import n6.k_2
import n6.n_2
import o6.m_2
import oss.OssManager
import x6.y_2

object GlideImageLoader {

    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    fun fetchBitmap(context: Context, urlOrOssKey: String, call: CookieJar<Bitmap>) {
        if (urlOrOssKey.startsWith("http://") || urlOrOssKey.startsWith("https://")) {
            BitmapLoader.get().fetch(context, urlOrOssKey, call)
        } else {
            // A non-http string is treated as an OSS key; resolving it runs on IO, and the fetch
            // is switched back to Main.
            GlobalScope.launch(Dispatchers.IO) {
                var ossUrl = OssManager.get().getUrl(urlOrOssKey)
                withContext(Dispatchers.Main) {
                    BitmapLoader.get().fetch(context, ossUrl, call)
                }
            }
        }
    }

    fun loadImage(context: Context?, iconView: ImageView?, url: String?) {
        // An Activity that is finishing or destroyed is skipped before any request is built; a
        // null url does nothing.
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

    fun loadImageInto(
        context: Context?,
        imageView: ImageView?,
        url: String? = null,
        ossKey: String? = null,
        applyOptions: i_2? = null,
        transformation: m_2<Bitmap>? = null,
        thumbnailSize: Float? = null,
        errorIcon: Int? = null
    ) {
        // Missing context or view makes the call a no-op. When both url and ossKey are given, url
        // wins and ossKey is ignored.
        if (context == null || imageView == null)
            return

        if (url != null) {
            Glide.with(context)
                .load(url)
                .apply {
                    errorIcon?.let {
                        c0(it)
                        m(it)
                    }
                    applyOptions?.let {
                        apply(it)
                    }
                    transformation?.let {
                        p0(it)
                    }
                    thumbnailSize?.let {
                        Q0(it)
                    }

                    X(
                        k_2::class.java,
                        n_2(x6.i_2()))

                    into(imageView)
                }
        } else {
            ossKey?.let {
                // Key resolution happens off the caller's thread, so the view is only filled after
                // the coroutine finishes. An empty or null resolved url falls back to loading the
                // raw key.
                GlobalScope.launch {
                    var requestBuilder = Glide.with(context).load(ossKey)

                    // Prefer the resolved OSS url when one is available
                    var ossUrl = OssManager.get().getUrl(ossKey)
                    if (!ossUrl.isNullOrEmpty()) {
                        requestBuilder = Glide.with(context).load(SelfGlideUrl(ossUrl))
                    }

                    requestBuilder.apply {
                        errorIcon?.let {
                            c0(it)
                            m(it)
                        }
                        applyOptions?.let {
                            apply(it)
                        }
                        transformation?.let {
                            p0(it)
                        }
                        thumbnailSize?.let {
                            Q0(it)
                        }

                        X(
                            k_2::class.java,
                            n_2(x6.i_2()))
                    }


                    // The request is built in the coroutine, but into() is run on Main.
                    withContext(Dispatchers.Main) {
                        requestBuilder.into(imageView)
                    }
                }  // end GlobalScope

            }  // end ossKey?.let
        }
    }

    fun loadRoundedImage(context: Context?, imageView: ImageView, url: String, radius: Int = 4, errorIcon: Int? = null, maxSize: Int? = null, option: i_2? = null){
        if (context == null)
            return

        if (context is Activity && !isActivityAlive(context)) {
            return
        }

        // maxSize replaces any passed option; when both are null the rounded transform of radius
        // is applied instead, so giving options turns off the rounding.
        var applyOptions = if (maxSize != null) i_2().a0(maxSize).e() else option

        var transform = if (applyOptions == null) y_2(radius) else null

        // Both paths ask for a thumbnail at 0.1 of full size, e.g. 40px for a 400px image.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            loadImageInto(context,  imageView,  url = url, applyOptions = applyOptions,
                transformation = transform, thumbnailSize = 0.1f, errorIcon = errorIcon)
        } else {
            loadImageInto(context, imageView, ossKey = url, applyOptions = applyOptions,
                transformation = transform, thumbnailSize = 0.1f, errorIcon = errorIcon)
        }
    }
}
