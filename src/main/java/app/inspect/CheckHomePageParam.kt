package app.inspect

import app.checkreceipt.DiffType
import app.checkreceipt.InspectSubType
import app.checkreceipt.InspectUser
import com.belberio.lib.common.bean.shop.StoreInfo
import java.io.Serializable

/**
 * Only applyId and isCreate are required; the sub type defaults to service inspection and the diff
 * type to no difference.
 */
data class CheckHomePageParam(
    var applyId: String,
    val isCreate: Boolean,
    var storeInfo: StoreInfo? = null,
    var inspectSubType: String? = InspectSubType.SERVICE_INSPECT.code,
    var checkDiffType: String? = DiffType.DIFF_NO.code,
    var tenantUser: String? = null,
    var inspectUsers: List<InspectUser>? = null,
    var isCurrentHandler: Boolean = false,
    var isCurrentCreateBy: Boolean = false,
    var goodInfos: List<Any>? = null,
    var saveManagerDiff: String? = null,
    ) : Serializable {
    private val TAG = "CheckHomePageParam"

    /**
     * True only for two or more entries; a null list counts as zero, so null and a single item
     * both give false.
     */
    fun hasMultipleGoodInfos(): Boolean {
        return (goodInfos?.size ?: 0) > 1
    }

}
