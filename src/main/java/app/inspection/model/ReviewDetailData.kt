/*
 * Serializable review detail response grouping basic, summary and result data with its action
 * buttons.
 */
package app.inspection.model

import app.menu.button.ButtonBean
import java.io.Serializable

data class ReviewDetailData(
    val basicInfo: BasicInfo? = null,
    val buttons: List<ButtonBean>? = null,
    val checkResult: CheckResult? = null,
    val summaryInfo: SummaryInfo? = null
) : Serializable
