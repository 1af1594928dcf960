package form2

import java.io.Serializable

/**
 * A tenant's shop staff member as the server lists them.
 */
data class TenantUser(
    val id: String? = null,
    val userId: String? = null,
    val name: String? = null,
    val title: String? = null,
    val phone: String? = null,
    val tel: String? = null,
    val position: String? = null,
    val avatars: List<TenantAvatarModel>? = null,
    var selected: Boolean = false
) : Serializable {

    /** The roles that the staff list tags; [value] is the position the server sends. */
    enum class Role(val value: String) {
        SHOP_MANAGER("店长"),
        ASSISTANT_STORE_MANAGER("副店长"),
        MALL_OPERATOR("店员"),
        MANAGEMENT("管理层"),
        CONSTRUCTION_UNITDECORATOR("装修负责人"),
        REGIONAL_MANAGER("区域经理");

        val tag: String get() = value
        val label: String get() = value
    }
}
