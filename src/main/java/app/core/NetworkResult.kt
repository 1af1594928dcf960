/*
 * Serializable result that pairs a status code and message with an OssFile payload.
 */
package app.core

import java.io.Serializable

data class NetworkResult(
    val code: Int, val msg: String, val data: OssFile
) : Serializable
