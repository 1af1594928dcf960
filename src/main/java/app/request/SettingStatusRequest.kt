/*
 * Serializable settings request whose private fields change only through its setters; isPush
 * starts at 2 and both end values start at null.
 */
package app.request

import java.io.Serializable

data class SettingStatusRequest(
    private var isPush: Int = 2,
    private var endDate: String? = null,
    private var endTime: String? = null
) : Serializable {
    fun setIsPush(value: Int) {
        isPush = value
    }

    fun setEndDate(value: String?) {
        endDate = value
    }

    fun setEndTime(value: String?) {
        endTime = value
    }
}
