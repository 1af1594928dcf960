/*
 * Request body carrying one nullable mobile number for the mobile view call.
 */
package app.contact

import java.io.Serializable

data class ContactAddressReportRequest(val mobile: String?) : Serializable
