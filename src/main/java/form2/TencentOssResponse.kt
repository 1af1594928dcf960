/*
 * Serializable holder of temporary credential fields, start and expiry times, and upload path,
 * region and bucket; every field may be null.
 */
package form2

import java.io.Serializable

data class TencentOssResponse(
        var tmpSecretId: String? = null
        , var tmpSecretKey: String? = null
        , var expiredTime: Long? = null
        , var startTime: Long? = null
        , var token: String? = null
        , var path: String? = null
        , var region: String? = null
        , var bucket: String? = null

) : Serializable {
}
