/*
 * Serializable model holding one integer image value.
 */
package app.shop.user

import java.io.Serializable

/**
 * 纯图片数据模型
 *
 */
data class UserImageInfo(val image: Int) : Serializable {
    override fun toString(): String = "UserImageInfoModel(image=$image)"
}
