/*
 * Holds the store picked by a user, which may be null, as a serializable value whose toString uses
 * a JS prefix.
 */
package form2

import com.belberio.lib.common.bean.shop.StoreInfo
import java.io.Serializable

data class ChooseStoreResult(
    val storeInfo: StoreInfo?,
) : Serializable {

    override fun toString(): String {
        return "JSChooseStoreResult(storeInfo=$storeInfo)"
    }

}
