/*
 * Serializable pair of a file id and a url, both mutable and non-null.
 */
package app.jsbridge

import java.io.Serializable

data class JsImageUploadBean(
    var fileId: String,
    var url: String
) : Serializable
