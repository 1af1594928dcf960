/*
 * Stateless forwarders to the picture functions of app.core: loading into image views, previewing
 * pictures and the gallery, and asking for permissions. Several members differ only in name.
 */
package app.core

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.entity.LocalMedia

/** The picture helpers of ImageLoader.kt under the object name their callers use. */
object ImageLoader {
    fun initAll() = app.core.initAll()

    fun loadImage(context: Context?, imageView: ImageView?, url: String?) = app.core.loadImage(context, imageView, url)
    fun loadUrlImage(context: Context?, imageView: ImageView, url: String?) = app.core.loadUrlImage(context, imageView, url)
    /**
     * Forwards to loadPathImage, not to a function of the same name.
     */
    fun loadLocalImage(context: Context, path: String, imageView: ImageView) = loadPathImage(context, path, imageView)

    fun previewPicture(picture: String) = app.core.previewPicture(picture)
    fun previewPictures(index: Int, pictures: List<String>) = app.core.previewPictures(index, pictures)
    fun previewUrl(url: String) = app.core.previewUrl(url)
    /**
     * Forwards to openGallery, starting at index within items.
     */
    fun openGalleryItems(index: Int, items: ArrayList<LocalMedia>) = openGallery(index, items)

    /** Runs [onGranted] once the permissions are granted, asking with [tips] first when they are not. */
    fun requestPermissions(tips: String, permissions: Array<String> = ButtonStyle.defaultPermissions(), onGranted: () -> Unit) =
        app.core.requestPermissions(tips, permissions, onGranted)
    /**
     * These three are one call: they ask for ButtonStyle's default camera and storage permissions
     * with tips.
     */
    fun confirm(tips: String, onGranted: () -> Unit) = requestPermissions(tips, onGranted = onGranted)
    fun runWithTip(tips: String, onGranted: () -> Unit) = requestPermissions(tips, onGranted = onGranted)
    fun showTipsThen(tips: String, action: () -> Unit) = requestPermissions(tips, onGranted = action)
}
