/*
 * Bundles step-one basic info, dictionary entries and untyped goods entries.
 */
package app.checkreceipt

import java.io.Serializable

data class CheckStepOneBffResponse(
    val basicInfo: CheckStepOneInfo?,
    val dictInfo: List<DictInfo>?,
    val goodsInfo: MutableList<Any>?,
) : Serializable
