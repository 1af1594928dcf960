/*
 * Carries the detail fields of one location, all nullable strings with no setters here, and turns
 * them into display text. The title getters put "--" in place of a null value, while
 * buildBasicInfo packs the fields into one titled section of rows. Nothing else in the shown code
 * reads the section or sets the fields. equals and hashCode cover every field in the same order.
 */
package location2

import android.text.TextUtils

import java.io.Serializable

class LocationDetailModel : Serializable {

    private var locationId: String? = null
    private var stageName: String? = null
    private var isOpenToCustomer: String? = null
    private var isInternal: String? = null
    private var deviceTypeName: String? = null
    private var resourceCode: String? = null
    private var suitableUser: String? = null
    private var isUpPerson: String? = null
    private var floor: String? = null
    private var locationTitleShort: String? = null
    private var locationTitleLong: String? = null
    private var locationTypeName: String? = null

    /**
     * Only null is replaced here, so an empty string is returned as is; LocationDetailItem.getDesc
     * replaces both null and empty.
     */
    fun getLocationTitleShort(): String {
        return if (locationTitleShort == null) "--" else locationTitleShort!!
    }

    /**
     * The label prefix stays even when the value is missing, giving the label followed by "--".
     */
    fun getParentLocationText(): String {
        return "父级位置：${if (locationTitleLong == null) "--" else locationTitleLong!!}"
    }

    fun getLocationTypeText(): String {
        return "位置类型：${if (locationTypeName == null) "--" else locationTypeName!!}"
    }

    //基础信息
    fun buildBasicInfo(): LocationInfoSection {
        // The first four rows are always added, and a null or empty value among them shows as "--"
        // through LocationDetailItem.getDesc. The last four are added only when their value is
        // non-empty. So the section holds four to eight rows in this fixed order. Example: if only
        // floor is set among the last four, the list has five rows and floor is last.
        val cellList = mutableListOf<LocationDetailItem>()
        cellList.add(LocationDetailItem("商业分期", stageName))
        cellList.add(LocationDetailItem("是否面客区", isOpenToCustomer))
        cellList.add(LocationDetailItem("外场或内场", isInternal))
        cellList.add(LocationDetailItem("设备类型", deviceTypeName))
        if (!TextUtils.isEmpty(resourceCode)) {
            cellList.add(LocationDetailItem("资源编码", resourceCode))
        }
        if (!TextUtils.isEmpty(suitableUser)) {
            cellList.add(LocationDetailItem("使用人群", suitableUser))
        }
        if (!TextUtils.isEmpty(isUpPerson)) {
            cellList.add(LocationDetailItem("是否上人", isUpPerson))
        }
        if (!TextUtils.isEmpty(floor)) {
            cellList.add(LocationDetailItem("楼层", floor))
        }
      // Each row keeps the defaults of specialMark false and no click listener.
      return LocationInfoSection("基础信息",cellList)
    }





    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationDetailModel) return false

        if (locationId != other.locationId) return false
        if (stageName != other.stageName) return false
        if (isOpenToCustomer != other.isOpenToCustomer) return false
        if (isInternal != other.isInternal) return false
        if (deviceTypeName != other.deviceTypeName) return false
        if (resourceCode != other.resourceCode) return false
        if (suitableUser != other.suitableUser) return false
        if (isUpPerson != other.isUpPerson) return false
        if (floor != other.floor) return false
        if (locationTitleShort != other.locationTitleShort) return false
        if (locationTitleLong != other.locationTitleLong) return false
        if (locationTypeName != other.locationTypeName) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31, and a null field adds 0, so two models
        // that are equal also get the same hash.
        var result = locationId.hashCode()
        result = 31 * result + stageName.hashCode()
        result = 31 * result + isOpenToCustomer.hashCode()
        result = 31 * result + isInternal.hashCode()
        result = 31 * result + deviceTypeName.hashCode()
        result = 31 * result + resourceCode.hashCode()
        result = 31 * result + suitableUser.hashCode()
        result = 31 * result + isUpPerson.hashCode()
        result = 31 * result + floor.hashCode()
        result = 31 * result + locationTitleShort.hashCode()
        result = 31 * result + locationTitleLong.hashCode()
        result = 31 * result + locationTypeName.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewLocationDetailModel(locationId=$locationId, stageName=$stageName, isOpenToCustomer=$isOpenToCustomer, isInternal=$isInternal, deviceTypeName=$deviceTypeName, resourceCode=$resourceCode, suitableUser=$suitableUser, isUpPerson=$isUpPerson, floor=$floor, locationTitleShort=$locationTitleShort, locationTitleLong=$locationTitleLong, locationTypeName=$locationTypeName)"
    }


}
