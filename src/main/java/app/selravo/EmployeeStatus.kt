package app.selravo

import androidx.annotation.DrawableRes
import com.belberio.cpms.R

/** A food-check employee's health-certificate state: its icon, its label and the label's colour. */
enum class EmployeeStatus(@DrawableRes val drawableRes: Int, val text: String, val color: String) {
    NORMAL(R.drawable.ic_health_status_normal, "正常", "#43A047"),
    UN_UPLOAD(R.drawable.ic_health_status_un_upload, "未上传", "#9E9E9E"),
    EXPIRED(R.drawable.ic_health_status_expired, "已过期", "#E53935"),
    EXPIRED_OF_3(R.drawable.ic_health_status_expired_of_3, "3个月内过期", "#FB8C00")
}
