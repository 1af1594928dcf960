package app.card.user

import form2.UserRole
import java.io.Serializable

/**
 * 文本+人员标记
 * @property text String? 固定标题
 * @property content String? 标题
 * @property employees List<UserRole>? 人员信息
 */
data class TextUserModel(
    val text: String?,
    val content: String?,
    val employees: List<UserRole>?
) : Serializable
