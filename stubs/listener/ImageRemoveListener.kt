// Renamed library name: PictureSelector's OnExternalPreviewEventListener as the picture preview's remove callback
// names it (onRemove = onPreviewDelete, canRemove = onLongPressDownload).
package listener

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

interface ImageRemoveListener : OnExternalPreviewEventListener {
    fun onRemove(position: Int)

    fun canRemove(context: Context, media: LocalMedia): Boolean

    override fun onPreviewDelete(position: Int) = onRemove(position)

    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = canRemove(context, media)
}
