/*
 * Describes one device and works out how its status is drawn. When canEdit is true, the status
 * uses a fixed light-grey fill, dark text and an edit icon. Otherwise the background and text
 * colour come from getStatusIconRes and getStatusColorRes, keyed on equipmentStatus. Both lookups
 * resolve resources through the application context from Utils.getApp().
 */
package form2

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.core.CommonUtils
import app.resource.ResourceIds
import app.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import java.io.Serializable

data class DeviceDetail(
    val equipmentLocation: DeviceLocation?,
    val equipmentLocationDetail: String?,
    val equipmentName: String?,
    val equipmentNo: String?,
    val id: String,
    var equipmentStatus: Int?,
    var fromDevicePage: Boolean = false,
    var canEdit: Boolean = false,
    var isFirst: Boolean = false,
    val isOrigin: Boolean = false,
) : Serializable {
    fun getStatusBackground(): Drawable? {
        return if (canEdit) {
            CommonUtils.createSolidDrawable(Color.parseColor("#F0F0F0"))
        } else {
            // mutate() gives this drawable its own state, so the corner radius set below does not
            // leak into other drawables loaded from the same resource.
            ContextCompat.getDrawable(
                Utils.getApp(),
                getStatusIconRes(equipmentStatus)
            )?.mutate()?.apply {
                // Only a GradientDrawable exposes cornerRadius; any other drawable type keeps its
                // own shape. The 4dp is converted to pixels for the current screen density.
                if (this is GradientDrawable) {
                    this.cornerRadius = DeviceUtils.dp2px(Utils.getApp(), 4f).toFloat()
                }
            }
        }
    }

    fun getEditIconRes(): Int? {
        // Returns null whenever canEdit is false.
        return if (canEdit) ResourceIds.editIcon else null
    }

    fun getStatusTextColor(): Int {
        return if (canEdit) {
            Color.parseColor("#333333")
        } else {
            ContextCompat.getColor(
                Utils.getApp(),
                getStatusColorRes(equipmentStatus)
            )
        }
    }

    override fun toString(): String {
        return "DeviceDetailResponse(equipmentLocation=$equipmentLocation, equipmentLocationDetail=$equipmentLocationDetail, equipmentName=$equipmentName, equipmentNo=$equipmentNo, id=$id, equipmentStatus=$equipmentStatus, fromDevicePage=$fromDevicePage, canEdit=$canEdit, isFirst=$isFirst, isOrigin=$isOrigin)"
    }
}
