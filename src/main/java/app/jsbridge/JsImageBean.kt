/*
 * Serializable pair of a file path and a base64 string, both mutable and non-null.
 */
package app.jsbridge

import java.io.Serializable

data class JsImageBean(
    var filePath: String,
    var base64: String
) : Serializable
