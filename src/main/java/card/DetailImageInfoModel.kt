/*
 * Holds an optional title and the images that DetailImageInfoCard shows in its grid.
 */
package card

import form2.OssImage
import java.io.Serializable

/**
 * 详情卡数据模型
 */
data class DetailImageInfoModel(
    val title: String?,
    val imageList: List<OssImage>
) : Serializable {
    fun hasTitle(): Boolean {
        return title?.isNotEmpty() == true
    }
}
