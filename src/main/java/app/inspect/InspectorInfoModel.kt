/*
 * Serializable row model describing one inspection application for a list.
 */
package app.inspect

import com.belberio.lib.common.bean.RichText
import java.io.Serializable

/**
 * localSelected defaults to false and is a constructor field, so it takes part in equals and copy.
 */
data class InspectorInfoModel(
    val applyId: Int,
    val shopId: Int,
    val timeText: String?,
    val statusText: String?,
    val statusType: String?,
    val checkTypeName: String?,
    val checkShopName: String?,
    val richTexts: List<List<RichText>>,
    val applyNo: String?,
    var localSelected: Boolean = false,
) : Serializable
