/*
 * Serializable wrapper around an optional result URL, null by default.
 */
package app.inspection.model

import java.io.Serializable

data class CheckResult(val resultUrl: String? = null): Serializable
