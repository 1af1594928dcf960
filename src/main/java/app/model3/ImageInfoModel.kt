/*
 * Serializable titled image group. Both the title and the image list default to null.
 */
package app.model3

import form2.OssImage
import java.io.Serializable

data class ImageInfoModel(
    val title:String? = null,
    val images:MutableList<OssImage>? = null
):Serializable
