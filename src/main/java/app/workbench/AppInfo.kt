/*
 * Serializable description of one workbench app, with helpers that pick its icon and its add or
 * remove badge from its fields. The icon comes from iconName. The badge and the custom status come
 * from type and appAdded, which are mutable so a card can change them in place.
 */
package app.workbench

import res.ColorResIds
import java.io.Serializable

data class AppInfo(
  val appId: String?,
  val appName: String?,
  val routePath: String?,
  val iconName: String?,
  val iconUrl: String?,
  val iconMark: String?,
  var type: Int = 0,
  var appAdded: Boolean = false
) : Serializable {
    /**
     * Maps known iconName keys to bundled icon resources; a null or unmatched name falls through
     * to iconDefault.
     */
    fun getIconResId(): Int {
        return when (iconName) {
            "device_list" -> ColorResIds.iconDeviceList
            "license_list" -> ColorResIds.iconLicenseList
            "contact_list" -> ColorResIds.iconContactList
            "task_list" -> ColorResIds.iconTaskList
            "retail_check_list" -> ColorResIds.iconRetailCheckList
            "plan_rule_list" -> ColorResIds.iconLorroRiaList
            "work_schedule" -> ColorResIds.iconWorkSchedule
            "sub_charge" -> ColorResIds.iconSubCharge
            "overage_report" -> ColorResIds.iconOverageReport
            "point_check" -> ColorResIds.iconPointCheck
            "mibevex_submit" -> ColorResIds.iconMibevexSubmit
            "decorate_picture" -> ColorResIds.iconDecoratePicture
            "rent_create" -> ColorResIds.iconRentCreate
            "food_check" -> ColorResIds.iconFoodCheck
            "tenant_inspection" -> ColorResIds.iconTenantInspection
            "tenant_improve" -> ColorResIds.iconTenantImprove
            "tenant_violation" -> ColorResIds.iconTenantViolation
            "plan_job_list" -> ColorResIds.iconObnoRexList
            "public_create" -> ColorResIds.iconPublicCreate
            "abnormal_statistics" -> ColorResIds.iconAbnormalStatistics
            "good_release" -> ColorResIds.iconGoodRelease
            "tenant_summary" -> ColorResIds.iconTenantSummary
            "intelligent_platform" -> ColorResIds.iconIntelligentPlatform
            "app_view_all" -> ColorResIds.iconAppViewAll
            "app_meter" -> ColorResIds.iconAppMeter
            else -> ColorResIds.iconDefault
        }
    }

    /**
     * True for type 1 or 3; AppItemCard uses this to decide whether the action badge is shown.
     */
    val isCustomType get() = type == 1 || type == 3
    /**
     * Delete badge for type 1 or any added app, otherwise the add badge; for example, type 3 not
     * added gives iconActionAdd and type 2 added gives iconActionDelete.
     */
    val backgroundRes get() = if(type == 1 || appAdded) ColorResIds.iconActionDelete else ColorResIds.iconActionAdd

    /**
     * Prints all eight fields under the label App rather than the class name.
     */
    override fun toString(): String =
        "App(appId=$appId, appName=$appName, routePath=$routePath, iconName=$iconName, iconUrl=$iconUrl, " +
            "iconMark=$iconMark, type=$type, appAdded=$appAdded)"

    companion object
}
