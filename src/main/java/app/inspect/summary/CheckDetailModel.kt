/*
 * Bundles the summary, result, basic info and buttons for one check detail; the fields are
 * mutable.
 */
package app.inspect.summary

import app.menu.button.ButtonBean
import java.io.Serializable

data class CheckDetailModel(
    var summaryInfo: InspectSummaryModel? = null,
    var checkResult: CheckResultInfoModel? = null,
    var basicInfo: BasicInfoModel? = null,
    var buttons: List<ButtonBean>? = null
) : Serializable
