package app.model2

import java.io.Serializable

/**
 * 权限菜单（/cpms-auth/app/menu）
 */
data class MenuItem2(
    val menuCode: String? = null,
    val menuName: String? = null,
) : Serializable
