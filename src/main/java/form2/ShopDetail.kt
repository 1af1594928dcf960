/*
 * A serializable record of one shop's details, where only shopName and the two staging status
 * fields must be non-null.
 */
package form2

import java.io.Serializable

data class ShopDetail(
    val shopName: String,
    val stagingStatus: String,
    val stagingStatusCode: String,
    val shopNo: String?,
    val busiType: String?,
    val brand: String?,
    val shopFloor: String?,
    val coveredArea: String?,
    val userNames: String?
) : Serializable
