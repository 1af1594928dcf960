// Minified PictureSelector (cp.m_2, Kotlin callers): a = create; f = openGallery and g = openPreview, whose models
// hand the minified members on: gallery h setImageEngine, f setCompressEngine (sources as paths), i
// setMaxSelectNum, k setQueryOnlyMimeType, d isDisplayCamera, e isGif, b isPreviewImage, c isMaxSelectEnabledMask,
// g setRecordVideoMaxSecond, j setRequestedOrientation, a forResult; preview b setImageEngine, a
// setExternalPreviewEventListener, c startActivityPreview.
package cp

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelectionPreviewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import jp.asMinified
import jp.asResultListener

class m_2 private constructor(private val selector: PictureSelector) {
    fun f(selectMimeType: Int): Gallery = Gallery(selector.openGallery(selectMimeType))

    fun g(): Preview = Preview(selector.openPreview())

    /** The compress engine as the callers write it: the sources come as file paths or uri strings. */
    fun interface CompressEngine {
        fun onStartCompress(context: Context, sources: ArrayList<String>, listener: jp.l_2?)
    }

    class Gallery internal constructor(private val model: PictureSelectionModel) {
        fun h(engine: ImageEngine): Gallery = apply { model.setImageEngine(engine) }

        fun f(engine: CompressEngine): Gallery = apply {
            model.setCompressEngine(CompressFileEngine { context, sources, call ->
                engine.onStartCompress(context, sources.mapTo(ArrayList()) { it.toSourceString() }, call?.asMinified())
            })
        }

        fun i(maxSelectNum: Int): Gallery = apply { model.setMaxSelectNum(maxSelectNum) }

        fun k(vararg mimeTypes: String): Gallery = apply { model.setQueryOnlyMimeType(*mimeTypes) }

        fun d(displayCamera: Boolean): Gallery = apply { model.isDisplayCamera(displayCamera) }

        fun e(gif: Boolean): Gallery = apply { model.isGif(gif) }

        fun b(previewImage: Boolean): Gallery = apply { model.isPreviewImage(previewImage) }

        fun c(maxSelectEnabledMask: Boolean): Gallery = apply { model.isMaxSelectEnabledMask(maxSelectEnabledMask) }

        fun g(seconds: Int): Gallery = apply { model.setRecordVideoMaxSecond(seconds) }

        fun j(orientation: Int): Gallery = apply { model.setRequestedOrientation(orientation) }

        fun a(listener: jp.b0_2<hp.a_2>) = model.forResult(listener.asResultListener())
    }

    class Preview internal constructor(private val model: PictureSelectionPreviewModel) {
        fun b(engine: ImageEngine): Preview = apply { model.setImageEngine(engine) }

        fun a(listener: OnExternalPreviewEventListener): Preview = apply { model.setExternalPreviewEventListener(listener) }

        fun c(position: Int, displayDelete: Boolean, media: List<LocalMedia>) =
            model.startActivityPreview(position, displayDelete, ArrayList(media))
    }

    companion object {
        @JvmStatic
        fun a(context: Context): m_2 = m_2(PictureSelector.create(context))

        private fun Uri.toSourceString(): String = if (scheme == null || scheme == "file") path ?: toString() else toString()
    }
}
