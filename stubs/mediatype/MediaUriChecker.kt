/* Renamed library name: PictureSelector's PictureMimeType.isContent (a content:// media address). */
package mediatype

import com.luck.picture.lib.config.PictureMimeType

object MediaUriChecker {
    /** 是否 content:// 形式的媒体地址 */
    @JvmStatic
    fun isContent(path: String?): Boolean = PictureMimeType.isContent(path)
}
