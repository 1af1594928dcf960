/*
 * Serializable holder for the chosen TenantUser, null when none is given.
 */
package form2

import java.io.Serializable

/**
 * 选择店务助手的结果
 */
data class StoreAssistantResult(private val person: TenantUser? = null) : Serializable {
    override fun toString(): String = "JSChooseStoreAssistantResult(person=$person)"
}
