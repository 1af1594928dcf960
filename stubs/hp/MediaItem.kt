// Minified PictureSelector name (ImageItem): LocalMedia made from a network picture's address and mime type.
package hp

import com.luck.picture.lib.entity.LocalMedia

object MediaItem {
    fun create(url: String?, mimeType: String): LocalMedia = LocalMedia.generateHttpAsLocalMedia(url, mimeType)
}
