/*
 * Serializable wrapper around a nullable map of raw parameters, readable only through
 * getRawParameters.
 */
package form2

import java.io.Serializable

/**
 * 选择门店的请求参数
 */
data class StoreParam(private var rawParameters: HashMap<String, Any>?) : Serializable {
    fun getRawParameters(): HashMap<String, Any>? = rawParameters

    override fun toString(): String = "JSChooseStoreParam(rawParameters=$rawParameters)"
}
