/*
 * Serializable result that wraps a single non-null commit hash string.
 */
package app.model2

import java.io.Serializable

data class RequestEditRes(
    val commitHash: String,
) : Serializable
