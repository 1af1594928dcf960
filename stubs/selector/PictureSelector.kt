// Renamed PictureSelector names (create, the watermark listener and its result callback), Kotlin callers.
package selector

import android.content.Context

object PictureSelector {
    @JvmStatic
    fun create(context: Context): com.luck.picture.lib.basic.PictureSelector =
        com.luck.picture.lib.basic.PictureSelector.create(context)
}

/** PictureSelector's OnKeyValueResultCallbackListener: the source path and the result path. */
fun interface ResultCallback : com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener {
    fun onResult(srcPath: String?, resultPath: String?)

    override fun onCallback(srcPath: String?, resultPath: String?) = onResult(srcPath, resultPath)
}

/** PictureSelector's OnBitmapWatermarkEventListener, its image handed on as processImage. */
interface WatermarkEventListener : com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener {
    fun processImage(context: Context?, srcPath: String, mimeType: String, call: ResultCallback)

    override fun onAddBitmapWatermark(
        context: Context?, srcPath: String, mimeType: String,
        call: com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener,
    ) = processImage(context, srcPath, mimeType) { src, result -> call.onCallback(src, result) }
}
