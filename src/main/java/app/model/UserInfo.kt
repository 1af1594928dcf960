/*
 * A serializable user profile with identity, organisation, permission and position fields, several
 * of them private and reachable only through derived properties, equals, hashCode and toString.
 * displayName picks a name to show. Three flags test the private data scope code against the
 * constants 1, 2 and 3. Equality and hashing cover all twenty stored properties, while the derived
 * properties are computed from them.
 */
package app.model

import java.io.Serializable

class UserInfo : Serializable {
    val id: String? = ""
    val loginName: String? = ""
    val mobile: String? = ""
    private val email: String? = ""
    private val empNo: String? = ""
    val empName: String? = ""
    private val orgId: String? = ""
    val orgName: String? = ""
    private val job: String? = ""
    private val userType: Int? = -1
    /**
     * Defaults to the first scope, so an object built without this field reports isDataScopeOne as
     * true. Any value other than 1, 2 or 3 makes all three flags false.
     */
    private val dataScope: Int = DATA_SCOPE_ONE
    private val workStatus: Int = 0
    private val endTimeStr: String? = ""
    /**
     * Declared non-null with an empty default; equals compares it element by element.
     */
    val permissionList: List<String> = emptyList()

    val businessDistrictName: String? = null
    val positionId: String? = null
    val positionName: String? = null
    /**
     * Unlike permissionList this is nullable, so a null list and an empty list are unequal and
     * hash differently: 0 for null versus 1 for an empty list.
     */
    val positionList: List<PositionInfo>? = null
    val projectNo: String? = null
    val positionSource: String? = null
    /**
     * Uses empName unless it is null or empty, then falls back to loginName, which may itself be
     * null; for example empName "" with loginName "admin" gives "admin".
     */
    val displayName: String?
        get() = if (empName.isNullOrEmpty()) loginName else empName

    val isDataScopeOne: Boolean
        get() = dataScope == DATA_SCOPE_ONE

    val isDataScopeTwo: Boolean
        get() = dataScope == DATA_SCOPE_TWO

    val isDataScopeThree: Boolean
        get() = dataScope == DATA_SCOPE_THREE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false
        if (this.id != other.id) return false
        if (this.loginName != other.loginName) return false
        if (this.mobile != other.mobile) return false
        if (this.email != other.email) return false
        if (this.empNo != other.empNo) return false
        if (this.empName != other.empName) return false
        if (this.orgId != other.orgId) return false
        if (this.orgName != other.orgName) return false
        if (this.job != other.job) return false
        if (this.userType != other.userType) return false
        if (this.dataScope != other.dataScope) return false
        if (this.workStatus != other.workStatus) return false
        if (this.endTimeStr != other.endTimeStr) return false
        if (this.permissionList != other.permissionList) return false
        if (this.businessDistrictName != other.businessDistrictName) return false
        if (this.positionId != other.positionId) return false
        if (this.positionName != other.positionName) return false
        if (this.positionList != other.positionList) return false
        if (this.projectNo != other.projectNo) return false
        return this.positionSource == other.positionSource
    }

    /**
     * Follows the same field order as equals. Nullable fields, including userType, use Kotlin's
     * null-safe hashCode and add 0 when null, while dataScope and workStatus are added as plain
     * ints.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + loginName.hashCode()
        result = 31 * result + mobile.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + empNo.hashCode()
        result = 31 * result + empName.hashCode()
        result = 31 * result + orgId.hashCode()
        result = 31 * result + orgName.hashCode()
        result = 31 * result + job.hashCode()
        result = 31 * result + userType.hashCode()
        result = 31 * result + dataScope
        result = 31 * result + workStatus
        result = 31 * result + endTimeStr.hashCode()
        result = 31 * result + permissionList.hashCode()
        result = 31 * result + businessDistrictName.hashCode()
        result = 31 * result + positionId.hashCode()
        result = 31 * result + positionName.hashCode()
        result = 31 * result + positionList.hashCode()
        result = 31 * result + projectNo.hashCode()
        result = 31 * result + positionSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserInfo(id=$id, loginName=$loginName, mobile=$mobile, email=$email, empNo=$empNo, empName=$empName, orgId=$orgId, orgName=$orgName, job=$job, userType=$userType, dataScope=$dataScope, workStatus=$workStatus, endTimeStr=$endTimeStr, permissionList=$permissionList, businessDistrictName=$businessDistrictName, positionId=$positionId, positionName=$positionName, positionList=$positionList, projectNo=$projectNo, positionSource=$positionSource)"
    }


    companion object {
        private const val DATA_SCOPE_ONE = 1
        private const val DATA_SCOPE_TWO = 2
        private const val DATA_SCOPE_THREE = 3
    }
}
