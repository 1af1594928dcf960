/*
 * Holds one month's inspection status, read through Gson's serialized field names. It exposes the
 * raw status code to StatusSource and derives a fill colour and a text colour from it, both
 * computed on every read.
 */
package app.detail

import android.graphics.Color
import com.google.gson.annotations.SerializedName

data class ShopStatusListItemInfo(
    @SerializedName("month") val month: Int,
    @SerializedName("status") private val status: Int?,
    @SerializedName("statusName") val statusName: String?
) : StatusSource {

    /**
     * Returns the raw code, which may be null. Only the colour getters substitute NOT_YET for
     * null.
     */
    override val statusCode: Int? get() = status

    val statusColor: Int
        get() {
            // A null status is treated as NOT_YET. A code that matches no branch gets the same
            // colour as UN_DO.
            val statusCode = status ?: ShopInspectStatus.NOT_YET.code()
            val color = when (statusCode) {
                ShopInspectStatus.DONE_ALL.code() -> Color.parseColor("#29D898")
                ShopInspectStatus.DONE_PART.code() -> Color.parseColor("#5762EA")
                ShopInspectStatus.UN_DO.code() -> Color.parseColor("#99000000")
                ShopInspectStatus.NOT_YET.code() -> Color.parseColor("#4D000000")
                else -> Color.parseColor("#99000000")
            }
            return color
        }

    val statusTextColor: Int
        get() {
            // Same null default as statusColor. Codes that match no branch share the DONE_PART and
            // UN_DO text colour.
            val statusCode = status ?: ShopInspectStatus.NOT_YET.code()
            return when (statusCode) {
                ShopInspectStatus.DONE_ALL.code() -> Color.parseColor("#000000")
                ShopInspectStatus.DONE_PART.code() -> Color.parseColor("#D9000000")
                ShopInspectStatus.UN_DO.code() -> Color.parseColor("#D9000000")
                ShopInspectStatus.NOT_YET.code() -> Color.parseColor("#4D000000")
                else -> Color.parseColor("#D9000000")
            }
        }
}
