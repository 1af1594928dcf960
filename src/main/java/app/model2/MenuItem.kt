package app.model2

import java.io.Serializable

/**
 * 功能菜单
 */
data class MenuItem(
    var code: String,
    var name: String
): Serializable
