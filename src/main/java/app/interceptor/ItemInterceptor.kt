package app.interceptor

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

/**
 * Takes over removing a list item, so the owner of the list can keep its own data in step; as the
 * preview's event listener a delete there removes the item and a long press asks whether to take it.
 */
interface ItemInterceptor : OnExternalPreviewEventListener {
    fun removeItem(position: Int)

    fun shouldInterceptUpload(context: Context, item: LocalMedia): Boolean = false

    override fun onPreviewDelete(position: Int) = removeItem(position)

    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = shouldInterceptUpload(context, media)
}
