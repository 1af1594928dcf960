/*
 * Serializable decoration record with locations, type, dates, estimated power, description, an
 * optional attachment and a related license id.
 */
package app.model2

import java.io.Serializable

data class DecorationInfo(
    val decorationLocation: String,
    val setUpLocation: String,
    val decorationType: String,
    val validStartDate: String?,
    val validEndDate: String?,
    val decorationDate: String?,
    val estimatedPower: String,
    val description: String,
    val decorationAttachmentUrl: String?,
    val decorationAttachmentName: String?,
    val relatedLicenseId: String?,
) : Serializable {
    /**
     * Returns "start 至 end" only when both dates are non-empty. If either date is null or empty it
     * returns null, so "A" and "" give null.
     */
    fun getValidDateRange(): String? {
        return if (validStartDate.isNullOrEmpty() or validEndDate.isNullOrEmpty()) {
            null
        } else {
            "$validStartDate 至 $validEndDate"
        }
    }
}
