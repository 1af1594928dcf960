/*
 * Holds three checked flags for a shop-selection screen, forwards paged shop queries to
 * MeterService and maps type codes to titles. isSameShop identifies a shop by shopId plus
 * resourceId, ignoring title, date and style.
 */
package app.workbench.metershop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.meter.data.MeterService
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import network.ResponseResult

class MeterShopViewModel : ViewModel() {

    val entryChecked = MutableLiveData(false)
    val exitChecked = MutableLiveData(false)
    val selectChecked = MutableLiveData(false)

    fun isSameShop(left: MeterShopModel, right: MeterShopModel): Boolean =
        left.shopId == right.shopId && left.resourceId == right.resourceId

    fun requestShopList(pageContext: HashMap<String, Any>): Flow<ResponseResult<PageModel<MeterShopModel>>> {
        return MeterService.instance.queryShopList(pageContext)
    }

    fun toggleExitChecked(): Boolean {
        val checked = exitChecked.value
        // A null value counts as unchecked, so the first toggle yields true and stores it.
        val newChecked = checked == null || !checked
        exitChecked.value = newChecked
        return newChecked
    }

    fun getShopTypeTitle(type: Int): String {
        return when (type) {
            // The codes match MeterShopModel's type, 1 for entry and 2 for exit. Any other value,
            // including 0, gets the generic selection title.
            1 -> "入场店铺"
            2 -> "离场店铺"
            else -> "选择店铺"
        }
    }
}
