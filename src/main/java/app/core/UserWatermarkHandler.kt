/*
 * Adds a watermark with the logged-in user and the current time to local pictures. The early exits
 * are the same as for the date watermark: remote paths, videos, a null context and a destroyed
 * Activity all get an empty result at once. Other pictures load through Glide at reduced size into
 * UserWatermarkTarget. That target calls back into getWatermarkText for its text and writes to
 * cachePath.
 */
package app.core

import android.app.Activity
import android.content.Context
import com.bumptech.glide.Glide
import com.belberio.lib.service.ILoginService
import com.luck.picture.lib.config.PictureMimeType
import pathutil.CachePathUtils
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener
import service.ServiceLazy
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * 用户水印
 */
class UserWatermarkHandler : OnBitmapWatermarkEventListener {
    /**
     * ServiceLazy defers looking up the login service until loginService is first read.
     */
    private val loginServiceLazy: Lazy<ILoginService> = ServiceLazy(ILoginService::class)
    val cachePath: String = CachePathUtils.getInternalAppCachePath()
    private val loginService: ILoginService get() = loginServiceLazy.value

    /**
     * Builds two lines, the user's name and the last four digits of the mobile number, then the
     * time as yyyy-MM-dd HH:mm. A mobile of 12345678 gives 5678, and a three-digit one is shown
     * whole. With no user, both parts are empty and the first line is a single space.
     */
    fun getWatermarkText(): String {
        val user = loginService.getUserInfo()
        val userName = user?.displayName ?: ""
        // 取手机号后4位
        val mobileLast4 = user?.mobile?.let {
            if (it.length >= 4) it.substring(it.length - 4) else it
        } ?: ""
        val currentTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        return "${userName} ${mobileLast4}\n${currentTime.format(formatter)}"
    }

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
        // Decodes at 60% of the source size, as the date watermark does; the target is given this
        // handler so it can read the text and cache path.
        Glide.with(context)
            .asBitmap()
            .sizeMultiplier(0.6f)
            .load(srcPath)
            .into(UserWatermarkTarget(context, this, call, srcPath))
    }
}
