/*
 * Upload response envelope; code 0 means success, with the file in data.
 */
package app.core

import java.io.Serializable

data class BusinessResult(
    val code: Int = 0,
    val msg: String = "",
    val data: BusinessOssFile,
) : Serializable
