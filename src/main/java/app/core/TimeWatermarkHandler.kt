/*
 * Adds a date-time watermark to local pictures for the picture selector. Remote paths, videos, a
 * null context and a destroyed Activity are all handed straight back through the callback with an
 * empty result. Other pictures are loaded by Glide at reduced size into TimeWatermarkTarget, which
 * draws the mark, saves the picture and reports the result.
 */
package app.core

import android.app.Activity
import android.content.Context
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.PictureMimeType
import pathutil.CachePathUtils
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener

/**
 * 日期水印
 */
class TimeWatermarkHandler : OnBitmapWatermarkEventListener {

    /**
     * Read once when the handler is built; TimeWatermarkTarget writes its marked files here.
     */
    val cachePath: String = CachePathUtils.getInternalAppCachePath()

    override fun onAddBitmapWatermark(
        context: Context?,
        srcPath: String,
        mimeType: String,
        call: OnKeyValueResultCallbackListener
    ) {
        if (
            PictureMimeType.isHasHttp(srcPath) ||
            PictureMimeType.isHasVideo(mimeType) ||
            context == null
        ) {
            // An empty string as the result, not null, is what the early exits report.
            call.onCallback(srcPath, "")
            return
        }
        // 检查宿主是否已销毁
        if (context is Activity && context.isDestroyed) {
            call.onCallback(srcPath, "")
            return
        }
        // sizeMultiplier(0.6f) decodes the image at 60% of its size, so a 1000-pixel-wide photo
        // arrives at about 600 pixels.
        Glide.with(context)
            .asBitmap()
            .sizeMultiplier(0.6f)
            .load(srcPath)
            .into(TimeWatermarkTarget(context, this, call, srcPath))
    }
}
