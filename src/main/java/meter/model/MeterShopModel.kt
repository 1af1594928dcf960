/*
 * Describes a shop tied to a meter resource and formats its name as one entry in a sequence.
 */
package meter.model

import android.text.TextUtils
import java.io.Serializable

data class MeterShopModel(
        val resourceName: String? = null,
        val resourceCode: String? = null,
        val resourceNo: String? = null,
        val shopName: String? = null,
        val shopNo: String? = null,
        val statusDes: String? = null,
        val contractPeriod: String? = null,
        val businessTypeDes: String? = null,
        val showStatusDes: String? = null


) : Serializable {
    var index = 0

    /**
     * A non-zero index adds a leading slash, and an empty name shows as --, so index 2 with no
     * name gives /--.
     */
    fun getShopDisplayText(): String {
        var text = ""

        if (index != 0) {
            text += "/"
        }
        text += (if (!TextUtils.isEmpty(shopName)) shopName else "--")

        return text
    }
}
