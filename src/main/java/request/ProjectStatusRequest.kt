/*
 * Serializable request pairing a nullable project number with an optional status that defaults to
 * null.
 */
package request

import java.io.Serializable

class ProjectStatusRequest(val projectNo: String?, val status: Int? = null) : Serializable
