/*
 * Serializable record of a name, user id and attached image.
 */
package app.common.model

import form2.OssImage
import java.io.Serializable

data class FoodSignatureInfo(
    private val name: String?,
    private val userId: String?,
    private val attachment: OssImage?,
) : Serializable
