/*
 * Serializable bundle of OSS access data: key ID and secret, expiration, security token,
 * directory, region and bucket. Every setter is private, so outside this class the values are
 * read-only, and a new instance starts with all of them null. regionId has no public getter at all
 * and shows only through equals, hashCode and toString.
 */
package form2

import java.io.Serializable

class OssCredentials : Serializable {

    /** The access key ID. */
    var accessKeyId: String? = null
        private set

    /** The access key secret. */
    var accessKeySecret: String? = null
        private set

    /** The expiration date/time. */
    var expiration: String? = null
        private set

    /** The security token. */
    var securityToken: String? = null
        private set

    var directory: String? = null
        private set

    /** The region ID. */
    private var regionId: String? = null

    /** The bucket name. */
    var bucket: String? = null
        private set

    /**
     * Two instances are equal only when all seven values match, nulls included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OssCredentials) return false

        if (accessKeyId != other.accessKeyId) return false
        if (accessKeySecret != other.accessKeySecret) return false
        if (expiration != other.expiration) return false
        if (securityToken != other.securityToken) return false
        if (directory != other.directory) return false
        if (regionId != other.regionId) return false
        if (bucket != other.bucket) return false

        return true
    }

    /**
     * All seven fields feed the hash, so credentials that differ only in token or expiration hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = accessKeyId?.hashCode() ?: 0
        result = 31 * result + (accessKeySecret?.hashCode() ?: 0)
        result = 31 * result + (expiration?.hashCode() ?: 0)
        result = 31 * result + (securityToken?.hashCode() ?: 0)
        result = 31 * result + (directory?.hashCode() ?: 0)
        result = 31 * result + (regionId?.hashCode() ?: 0)
        result = 31 * result + (bucket?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AliOssResponse(accessKeyId=$accessKeyId, accessKeySecret=$accessKeySecret, expiration=$expiration, securityToken=$securityToken, directory=$directory, regionId=$regionId, bucket=$bucket)"
    }


}
