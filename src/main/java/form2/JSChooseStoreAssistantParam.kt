/*
 * Carries shopNo, a private tenantName and addEnabled as a Serializable parameter. Every setter is
 * private and the class never assigns any of them, so Kotlin callers outside it can only read the
 * defaults. Equality and hash still include tenantName, even though it cannot be read from
 * outside.
 */
package form2

import java.io.Serializable

/**
 * 选择服务助理参数
 */
class JSChooseStoreAssistantParam : Serializable {
    /**
     * 房产编码
     */
    var shopNo: String? = null
        private set

    /**
     * 租户名称
     */
    private var tenantName: String? = null

    /**
     * 是否启用添加，默认为 false
     */
    var addEnabled: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JSChooseStoreAssistantParam) return false

        if (shopNo != other.shopNo) return false
        if (tenantName != other.tenantName) return false
        if (addEnabled != other.addEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shopNo?.hashCode() ?: 0
        result = 31 * result + (tenantName?.hashCode() ?: 0)
        result = 31 * result + (if (addEnabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "JSChooseStoreAssistantParam(shopNo=$shopNo, tenantName=$tenantName, addEnabled=$addEnabled)"
    }

}
