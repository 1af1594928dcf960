package picture

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

/** A gallery preview that offers neither delete nor download. */
class EmptyMediaCallback : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {}
    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
}
