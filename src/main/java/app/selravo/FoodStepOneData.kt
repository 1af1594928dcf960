/*
 * Models the server's reply to the first step of a food check (see submitFirst), with shop, time,
 * checkers and a health-card summary. Each employee maps its raw status code to an EmployeeStatus,
 * which supplies the drawable, label text and color used to show that employee.
 */
package app.selravo

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import java.io.Serializable

data class FoodStepOneData(
    val taskId: String?,
    val shopNo: String?,
    val shopName: String?,
    val latestInspectTime: String?,
    val selectedChecker: List<EmployeeData>?,
    val inspectTime: Long,
    val tenantPartner: String?,
    val shopIcon: String?,
    val shopLabel: String?,
    val inspectTimeText: String?,
    val cardHealth: HealthData?,
    val checker: List<EmployeeData>?,
    val updateTimeText: String?,
) : Serializable {

    data class HealthData(
        val total: Int,
        val unUpload: Int,
        val expired: Int,
        val expiredOf3: Int,
        val employees: List<EmployeeData>?,
    ) : Serializable


    data class EmployeeData(
        val userName: String?,
        val userId: String?,
        val phone: String?,
        val position: String?,
        val subPosition: String?,
        val headIcon: String?,
        val status: String?,
    ) : Serializable {

        /**
         * True only when position is exactly the text 店长; any other spelling or null gives false.
         */
        val isManager: Boolean
            get() = position == "店长"

        val statusType: EmployeeStatus
            get() {
                // Codes "1", "2" and "3" pick the flagged states, e.g. "2" gives EXPIRED; "0",
                // null and any unknown code all fall back to NORMAL.
                return when (status) {
                    "0" -> EmployeeStatus.NORMAL
                    "1" -> EmployeeStatus.UN_UPLOAD
                    "2" -> EmployeeStatus.EXPIRED
                    "3" -> EmployeeStatus.EXPIRED_OF_3
                    else -> EmployeeStatus.NORMAL
                }
            }

        /**
         * The drawable is loaded from the view's resources with no theme, so theme attributes in
         * the resource are not resolved.
         */
        fun getStatusDrawable(view: View): Drawable? {
            return ResourcesCompat.getDrawable(
                view.resources,
                statusType.drawableRes,
                null
            )
        }

        fun getStatusText(): String {
            return statusType.text
        }

        fun getStatusColor(): Int {
            // The color text must be a form Color.parseColor accepts, such as #RRGGBB, or this
            // throws IllegalArgumentException.
            return Color.parseColor(statusType.color)
        }

    }

}
