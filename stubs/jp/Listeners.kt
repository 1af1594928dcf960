// Minified PictureSelector listeners (Kotlin callers): b0_2 OnResultCallbackListener (a = onResult, with the
// minified hp.a_2 items), g_2 OnExternalPreviewEventListener (a = onPreviewDelete), l_2
// OnKeyValueResultCallbackListener (a = onCallback).
package jp

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import hp.a_2

interface b0_2<T> {
    fun a(result: ArrayList<T>?)

    fun onCancel()
}

/** The real listener for a b0_2 of picked media. */
fun b0_2<a_2>.asResultListener(): OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) = a(result?.mapTo(ArrayList()) { a_2.from(it) })

    override fun onCancel() = this@asResultListener.onCancel()
}

interface g_2 : OnExternalPreviewEventListener {
    fun a(position: Int)

    override fun onPreviewDelete(position: Int) = a(position)

    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
}

fun interface l_2 {
    fun a(source: String?, result: String?)
}

fun OnKeyValueResultCallbackListener.asMinified(): l_2 = l_2 { source, result -> onCallback(source, result) }
