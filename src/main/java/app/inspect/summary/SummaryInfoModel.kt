/*
 * Holds one inspection summary as nullable, serializable fields and builds a combined shop label
 * from its name and number.
 */
package app.inspect.summary

import app.base.BaseResp
import app.common.nullToSingleDash
import java.io.Serializable

data class SummaryInfoModel(
    val taskItemId: String? = null,
    val applicationId: String? = null,
    val status: Int? = null,
    val statusDesc: String? = null,
    val shopName: String? = null,
    val shopNo: String? = null,
    val inspectDate: String? = null,
    val inspectorInfoList: MutableList<InspectorModel>? = null
) : BaseResp, Serializable {

    /**
     * Joins the name and the number with a middle dot, and passes each one through
     * nullToSingleDash.
     */
    val shopDisplay: String
        get() = shopName.nullToSingleDash() + "·" + shopNo.nullToSingleDash()
}
