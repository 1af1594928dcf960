/*
 * Describes one image's place in a serializable album list. The count, title, display names, index
 * and video check are all recomputed on each read from the item and the list.
 */
package card

import app.common.nullToBlank
import form2.OssImage
import java.io.Serializable
import util.AppLogger

class ImageAlbum(val imageItem: OssImage, private val imageList: List<OssImage>) : Serializable {

    val title: String get() = "${imageCount}图"

    /**
     * 图集数量
     */
    val imageCount: Int get() = imageList.size

    fun getDisplayName(imageItem: OssImage): String? {
        // Falls back to the URL when the file name is null or empty.
        return imageItem.ossFileName.takeIf { it.isNullOrEmpty().not() }
            ?: imageItem.ossFileUrl.nullToBlank()
    }

    /**
     * 获取图集的显示名称列表
     */
    val displayNames: List<String?>
        get() {
            return imageList.map { getDisplayName(it) }
        }


    /**
     * 获取当前图片在图集中的索引
     */
    val indexOfImage: Int get() = imageList.indexOf(imageItem)

    /**
     * 判断图片是否是图集的第四张图片且图集数量大于4
     */
    val isFourthWithMore: Boolean
        get() {
            AppLogger.e("imageTest", "position:$indexOfImage, imageCount:$imageCount")
            // indexOf uses equality, so an item not in the list gives -1. The 4th of 6 images
            // gives true. Logs on every read.
            return indexOfImage == 3 && imageCount > 4
        }

    val isVideo: Boolean
        get() {
            return imageItem.ossFileName?.endsWith(".mp4") == true
        }
}
