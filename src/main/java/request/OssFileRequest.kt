/*
 * Serializable wrapper holding one private, nullable ossFileName that defaults to null.
 */
package request

import java.io.Serializable

class OssFileRequest(
    private val ossFileName: String? = null
) : Serializable
