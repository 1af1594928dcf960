/*
 * Holds one device record parsed from JSON through Gson's @SerializedName keys and turns its raw
 * codes into text for display. Status codes, importance and frequency-unit codes, and people and
 * team lists are read through computed properties that return labels, "--" placeholders or joined
 * names. The status-based flags, labels and icon and colour values all read the same
 * equipmentStatus, so a single code drives every status view. Checkbox and origin flags have
 * public setters and sit beside the parsed data. equals, hashCode and toString cover every stored
 * property, UI flags included.
 */
package form2

import com.belberio.lib.common.bean.EquipmentFileInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import text.util.buildTelLink

/**
 * 设备基本信息实体类。
 */
class DeviceInfo : Serializable {
    /**
     * Gson writes the backing field by reflection, so the JSON key in the annotation still fills
     * this property even though its setter is private; Kotlin callers outside the class can only
     * read it.
     */
    @SerializedName("equipmentEnableTime")
    var equipmentEnableTime: String? = null
        private set

    /**
     * The JSON key "fileInfoAddDTOList" fills a property with a different name, so renaming the
     * property is harmless to parsing but changing the annotation string is not.
     */
    @SerializedName("fileInfoAddDTOList")
    var equipmentFileInfoDetailWebDtos: List<EquipmentFileInfo>? = null
        private set

    /**
     * Unlike most parsed properties, this one and equipmentMode keep public setters, so other code
     * may overwrite the parsed value.
     */
    @SerializedName("equipmentLocation")
    var equipmentLocation: String? = null

    @SerializedName("equipmentLocationInstall")
    var equipmentLocationInstall: String? = null
        private set

    @SerializedName("equipmentManufacturer")
    var equipmentManufacturer: String? = null
        private set

    @SerializedName("equipmentManufacturerNo")
    var equipmentManufacturerNo: String? = null
        private set

    @SerializedName("equipmentManufacturerTime")
    var equipmentManufacturerTime: String? = null
        private set

    @SerializedName("equipmentMode")
    var equipmentMode: String? = null

    @SerializedName("equipmentName")
    var equipmentName: String? = null
        private set

    @SerializedName("equipmentNo")
    var equipmentNo: String? = null
        private set

    @SerializedName("equipmentParam")
    var equipmentParam: String? = null
        private set

    /**
     * These private parsed fields have no getters. Only equals, hashCode, toString and, for the
     * code fields, the derived text properties read them.
     */
    @SerializedName("equipmentPeople")
    private var equipmentPeople: String? = null

    @SerializedName("equipmentSource")
    private var equipmentSource: String? = null

    /**
     * Nullable status: null matches none of the status checks below, so every flag is false and
     * equipmentStatusText is null.
     */
    @SerializedName("equipmentStatus")
    var equipmentStatus: Int? = null
        private set

    @SerializedName("equipmentTime")
    private var equipmentTime: String? = null

    /**
     * Non-null with a default of 0; hashCode adds it directly instead of hashing it.
     */
    @SerializedName("equipmentTypeId")
    private var equipmentTypeId: Int = 0

    @SerializedName("equipmentTypeName")
    var equipmentTypeName: String? = null
        private set

    @SerializedName("importanceLevel")
    private var importanceLevel: String? = null

    @SerializedName("inspectionFrequency")
    var inspectionFrequency: String? = null
        private set

    @SerializedName("inspectionFrequencyUnit")
    private var inspectionFrequencyUnit: String? = null

    @SerializedName("patrolInspectionFrequency")
    var patrolInspectionFrequency: String? = null
        private set

    @SerializedName("patrolInspectionFrequencyUnit")
    private var patrolInspectionFrequencyUnit: String? = null

    @SerializedName("projectCode")
    private var projectCode: String? = null

    @SerializedName("projectId")
    private var projectId: String? = null

    @SerializedName("projectName")
    var projectName: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("remark")
    var remark: String? = null
        private set

    @SerializedName("createBy")
    var createBy: String? = null
        private set

    @SerializedName("createTime")
    var createTime: String? = null
        private set

    var canEdit: Boolean? = null
        private set

    var formName: String? = null
        private set
    /**
     * Only the exact code 1 counts as normal; 40–42 share the first label in equipmentStatusText
     * but make this flag false.
     */
    val isNormalStatus: Boolean get() = equipmentStatus == 1
    /**
     * Three codes count here. For example, a status of 8 makes this true and isNormalStatus false.
     */
    val isEmergencyStopped: Boolean get() = equipmentStatus == 7 || equipmentStatus == 8 || equipmentStatus == 9
    val isUnderMaintenance: Boolean get() = equipmentStatus == 40 || equipmentStatus == 41 || equipmentStatus == 42
    /**
     * Null and empty strings both fall back to the "--" placeholder; any other value, even blank
     * spaces, is returned unchanged.
     */
    val equipmentTypeNameDisplay: String? get() = if (equipmentTypeName.isNullOrEmpty()) "--" else equipmentTypeName
    val equipmentNoDisplay: String? get() = if (equipmentNo.isNullOrEmpty()) "--" else equipmentNo
    val equipmentLocationDisplay: String? get() = if (equipmentLocation.isNullOrEmpty()) "--" else equipmentLocation
    val equipmentStatusLabel: String? get() = getStatusText(equipmentStatus)

    /**
     * Groups status codes into two labels: 1 and 40–42 give the first, 7–9 the second, and any
     * other code or null gives null. For example, 41 yields "启 用".
     */
    val equipmentStatusText: String?
        get() = when (equipmentStatus) {
            1, 40, 41, 42 -> "启 用"
            7, 8, 9 -> "紧急停用"
            else -> null
        }
    val equipmentStatusType: Int get() = getStatusIconRes(equipmentStatus)
    val equipmentStatusCategory: Int get() = getStatusColorRes(equipmentStatus)
    /**
     * Null list gives null. A single person becomes the string form of the link buildTelLink makes
     * from mobile and userName. Any other size, including an empty list, joins the userNames with
     * "、", with null names as empty text, so ["A", null, "B"] gives "A、、B" and an empty list gives
     * "".
     */
    val chargePeopleNames: String?
        get() {
            val people = chargePeopleList ?: return null
            return if (people.size == 1) {
                buildTelLink(people.first().mobile, people.first().userName).toString()
            } else {
                people.joinToString("、") { it.userName.orEmpty() }
            }
        }

    /**
     * Same joining as chargePeopleNames but over chargePersonList, and a null or empty list gives
     * "--" instead of null or "".
     */
    val chargePersonNames: String?
        get() {
            val persons = chargePersonList
            return if (persons.isNullOrEmpty()) {
                "--"
            } else if (persons.size == 1) {
                buildTelLink(persons.first().mobile, persons.first().userName).toString()
            } else {
                persons.joinToString("、") { it.userName.orEmpty() }
            }
        }

    /**
     * Non-null only for more than one person. Three entries give "...等3人", and the UI can show it
     * next to the joined names.
     */
    val chargePersonSummary: String?
        get() {
            val persons = chargePersonList
            return if (persons != null && persons.size > 1) {
                "...等${persons.size}人"
            } else {
                null
            }
        }

    /**
     * A single team returns its teamName as is, so it can be null. Several teams are joined with
     * "、", and null names become empty text.
     */
    val teamNames: String?
        get() {
            val teams = teamList
            return if (teams.isNullOrEmpty()) {
                "--"
            } else if (teams.size == 1) {
                teams.first().teamName
            } else {
                teams.joinToString("、") { it.teamName.orEmpty() }
            }
        }

    /**
     * Counts teams only when there are at least two, e.g. two teams give "...等2组"; otherwise null.
     */
    val teamSummary: String?
        get() {
            val teams = teamList
            return if (teams != null && teams.size > 1) {
                "...等${teams.size}组"
            } else {
                null
            }
        }

    /**
     * Maps the string codes "0"–"4" to per-day, per-week, per-month, per-quarter and per-year
     * labels. Any other string, including "", gives "未知", so the result is never null.
     */
    fun formatFrequencyUnit(unit: String): String {
        return when (unit) {
            "0" -> "次/天"
            "1" -> "次/周"
            "2" -> "次/月"
            "3" -> "次/季"
            "4" -> "次/年"
            else -> "未知"
        }
    }

    /**
     * Null when the unit field is null; otherwise never null, because formatFrequencyUnit always
     * returns a label.
     */
    val inspectionFrequencyUnitText: String?
        get() = inspectionFrequencyUnit?.let { formatFrequencyUnit(it) }

    /**
     * Case-sensitive exact match, so "Online" or "ONLINE" count as offline.
     */
    val isOnline: Boolean get() = onlineStatus == "online"

    /** Whether the device reports an online status at all (the wifi mark and the online row show it). */
    val isOnlineVisible: Boolean get() = !onlineStatus.isNullOrEmpty()
    /**
     * Tracks isOnlineVisible, not isOnline, so a non-empty status such as "offline" still makes
     * this true.
     */
    val isWifi: Boolean get() = isOnlineVisible

    /**
     * Private with no setter written in this class; isOnline, isOnlineVisible, equals, hashCode
     * and toString read it.
     */
    private var onlineStatus: String? = null
    /**
     * Maps "0", "1" and "2" to high, medium and low labels; null or any other code gives null, not
     * a placeholder.
     */
    val importanceLevelName: String?
        get() {
            return when (importanceLevel) {
                "0" -> "高"
                "1" -> "中"
                "2" -> "低"
                else -> null
            }
        }
    val patrolInspectionFrequencyUnitText: String?
        get() = patrolInspectionFrequencyUnit?.let { formatFrequencyUnit(it) }

    /**
     * Holds the same element type as chargePersonList but is a separate list. chargePeopleNames
     * reads this one, while chargePersonNames and chargePersonSummary read the other.
     */
    var chargePeopleList: List<ChargePeople>? = null
        private set

    var teamList: List<TeamInfo>? = null
        private set

    var location: MatchedLocation? = null
        private set

    //是否是智能设备
    var isIntelligent = false
        private set
    /**
     * UI selection state with public setters. These flags are part of equals and hashCode, so two
     * otherwise equal devices differ when their checkbox state differs, and changing a flag
     * changes the hash.
     */
    var isCheckBoxVisible = false
    var isCheckBoxChecked = false
    var isCheckBoxEnabled = false
    var isOrigin = false

    var sourcePlatformName:String?= null
        private set
    /**
     * runningParams is compared with List equality in equals, so element order and each element's
     * own equals decide the result.
     */
    var runningParams: List<DeviceRunningData>? = null
        private set
    var runningDetailUrl :String? = null
        private set
    var chargePersonList :List<ChargePeople>? = null
        private set

    /**
     * Compares every stored property, private and UI-only ones included, in the same set that
     * hashCode uses, so equal objects always hash alike. Computed properties are not compared
     * because they derive from these fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false
        if (equipmentEnableTime != other.equipmentEnableTime) return false
        if (equipmentFileInfoDetailWebDtos != other.equipmentFileInfoDetailWebDtos) return false
        if (equipmentLocation != other.equipmentLocation) return false
        if (equipmentLocationInstall != other.equipmentLocationInstall) return false
        if (equipmentManufacturer != other.equipmentManufacturer) return false
        if (equipmentManufacturerNo != other.equipmentManufacturerNo) return false
        if (equipmentManufacturerTime != other.equipmentManufacturerTime) return false
        if (equipmentMode != other.equipmentMode) return false
        if (equipmentName != other.equipmentName) return false
        if (equipmentNo != other.equipmentNo) return false
        if (equipmentParam != other.equipmentParam) return false
        if (equipmentPeople != other.equipmentPeople) return false
        if (equipmentSource != other.equipmentSource) return false
        if (equipmentStatus != other.equipmentStatus) return false
        if (equipmentTime != other.equipmentTime) return false
        if (equipmentTypeId != other.equipmentTypeId) return false
        if (equipmentTypeName != other.equipmentTypeName) return false
        if (id != other.id) return false
        if (importanceLevel != other.importanceLevel) return false
        if (inspectionFrequency != other.inspectionFrequency) return false
        if (inspectionFrequencyUnit != other.inspectionFrequencyUnit) return false
        if (patrolInspectionFrequency != other.patrolInspectionFrequency) return false
        if (patrolInspectionFrequencyUnit != other.patrolInspectionFrequencyUnit) return false
        if (projectCode != other.projectCode) return false
        if (projectId != other.projectId) return false
        if (projectName != other.projectName) return false
        if (remark != other.remark) return false
        if (createBy != other.createBy) return false
        if (createTime != other.createTime) return false
        if (canEdit != other.canEdit) return false
        if (formName != other.formName) return false
        if (chargePeopleList != other.chargePeopleList) return false
        if (chargePersonList != other.chargePersonList) return false
        if (teamList != other.teamList) return false
        if (location != other.location) return false
        if (isCheckBoxVisible != other.isCheckBoxVisible) return false
        if (isCheckBoxChecked != other.isCheckBoxChecked) return false
        if (isCheckBoxEnabled != other.isCheckBoxEnabled) return false
        if (isOrigin != other.isOrigin) return false
        if (isIntelligent != other.isIntelligent) return false
        if (onlineStatus != other.onlineStatus) return false
        if (sourcePlatformName != other.sourcePlatformName) return false
        if (runningParams != other.runningParams) return false
        if (runningDetailUrl != other.runningDetailUrl) return false
        return true
    }

    /**
     * Starts from equipmentEnableTime's hash (0 if null), then for each later property multiplies
     * by 31 and adds its hash (0 for null). With all properties null, false or 0 the result is 0.
     * Int arithmetic wraps on overflow, so large values stay valid hashes.
     */
    override fun hashCode(): Int {
        var result = equipmentEnableTime?.hashCode() ?: 0
        result = result * 31 + (equipmentFileInfoDetailWebDtos?.hashCode() ?: 0)
        result = result * 31 + (equipmentLocation?.hashCode() ?: 0)
        result = result * 31 + (equipmentLocationInstall?.hashCode() ?: 0)
        result = result * 31 + (equipmentManufacturer?.hashCode() ?: 0)
        result = result * 31 + (equipmentManufacturerNo?.hashCode() ?: 0)
        result = result * 31 + (equipmentManufacturerTime?.hashCode() ?: 0)
        result = result * 31 + (equipmentMode?.hashCode() ?: 0)
        result = result * 31 + (equipmentName?.hashCode() ?: 0)
        result = result * 31 + (equipmentNo?.hashCode() ?: 0)
        result = result * 31 + (equipmentParam?.hashCode() ?: 0)
        result = result * 31 + (equipmentPeople?.hashCode() ?: 0)
        result = result * 31 + (equipmentSource?.hashCode() ?: 0)
        result = result * 31 + (equipmentStatus?.hashCode() ?: 0)
        result = result * 31 + (equipmentTime?.hashCode() ?: 0)
        result = result * 31 + equipmentTypeId
        result = result * 31 + (equipmentTypeName?.hashCode() ?: 0)
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (importanceLevel?.hashCode() ?: 0)
        result = result * 31 + (inspectionFrequency?.hashCode() ?: 0)
        result = result * 31 + (inspectionFrequencyUnit?.hashCode() ?: 0)
        result = result * 31 + (patrolInspectionFrequency?.hashCode() ?: 0)
        result = result * 31 + (patrolInspectionFrequencyUnit?.hashCode() ?: 0)
        result = result * 31 + (projectCode?.hashCode() ?: 0)
        result = result * 31 + (projectId?.hashCode() ?: 0)
        result = result * 31 + (projectName?.hashCode() ?: 0)
        result = result * 31 + (remark?.hashCode() ?: 0)
        result = result * 31 + (createBy?.hashCode() ?: 0)
        result = result * 31 + (createTime?.hashCode() ?: 0)
        result = result * 31 + (canEdit?.hashCode() ?: 0)
        result = result * 31 + (formName?.hashCode() ?: 0)
        result = result * 31 + (chargePeopleList?.hashCode() ?: 0)
        result = result * 31 + (chargePersonList?.hashCode() ?: 0)
        result = result * 31 + (teamList?.hashCode() ?: 0)
        result = result * 31 + (location?.hashCode() ?: 0)
        // Booleans add 1 for true and 0 for false. Starting from 0, a lone true isCheckBoxVisible
        // with everything after it false, null or empty contributes 31 raised to the number of
        // later steps.
        result = result * 31 + (if (isCheckBoxVisible) 1 else 0)
        result = result * 31 + (if (isCheckBoxChecked) 1 else 0)
        result = result * 31 + (if (isCheckBoxEnabled) 1 else 0)
        result = result * 31 + (if (isOrigin) 1 else 0)
        result = result * 31 + (if (isIntelligent) 1 else 0)
        result = result * 31 + (onlineStatus?.hashCode() ?: 0)
        result = result * 31 + (sourcePlatformName?.hashCode() ?: 0)
        result = result * 31 + (runningParams?.hashCode() ?: 0)
        result = result * 31 + (runningDetailUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints private fields and the UI flags as well, and the lists through their own toString, so
     * the output depends on how the element classes print themselves.
     */
    override fun toString(): String {
        return "DeviceInfo(equipmentEnableTime=$equipmentEnableTime, equipmentFileInfoDetailWebDtos=$equipmentFileInfoDetailWebDtos" +
            ", equipmentLocation=$equipmentLocation, equipmentLocationInstall=$equipmentLocationInstall" +
            ", equipmentManufacturer=$equipmentManufacturer, equipmentManufacturerNo=$equipmentManufacturerNo" +
            ", equipmentManufacturerTime=$equipmentManufacturerTime, equipmentMode=$equipmentMode" +
            ", equipmentName=$equipmentName, equipmentNo=$equipmentNo, equipmentParam=$equipmentParam" +
            ", equipmentPeople=$equipmentPeople, equipmentSource=$equipmentSource" +
            ", equipmentStatus=$equipmentStatus, equipmentTime=$equipmentTime, equipmentTypeId=$equipmentTypeId" +
            ", equipmentTypeName=$equipmentTypeName, id=$id, importanceLevel=$importanceLevel" +
            ", inspectionFrequency=$inspectionFrequency, inspectionFrequencyUnit=$inspectionFrequencyUnit" +
            ", patrolInspectionFrequency=$patrolInspectionFrequency" +
            ", patrolInspectionFrequencyUnit=$patrolInspectionFrequencyUnit, projectCode=$projectCode" +
            ", projectId=$projectId, projectName=$projectName, remark=$remark, createBy=$createBy" +
            ", createTime=$createTime, canEdit=$canEdit, formName=$formName" +
            ", chargePeopleList=$chargePeopleList, chargePersonList=$chargePersonList, teamList=$teamList" +
            ", location=$location, checkBoxVisible=$isCheckBoxVisible, checkBoxChecked=$isCheckBoxChecked" +
            ", checkBoxEnabled=$isCheckBoxEnabled, isOrigin=$isOrigin, isIntelligent=$isIntelligent" +
            ", onlineStatus=$onlineStatus, sourcePlatformName=$sourcePlatformName" +
            ", runningParams=$runningParams, runningDetailUrl=$runningDetailUrl)"
    }
}
