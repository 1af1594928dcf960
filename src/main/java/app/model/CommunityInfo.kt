/*
 * A serializable record of a project, mapped by Gson, whose JSON keys differ from the Kotlin
 * property names through @SerializedName. Equality and hashing cover all five mapped fields,
 * including the private type name, while toString prints only the id, name and status.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CommunityInfo : Serializable {

    @SerializedName("projectNo")
    val communityId: String = ""//项目ID

    @SerializedName("projectName")
    val communityName: String = ""//项目名称

    @SerializedName("projectStatus")
    val communityStatus: String? = ""//项目状态

    @SerializedName("businessType")
    val businessType: String? = ""//项目类别

    @SerializedName("businessTypeName")
    private val businessTypeName: String? = ""//项目类别name


    override fun toString(): String {
        return "[$communityId $communityName $communityStatus ]"
    }

    /**
     * Compares id, name, status, type and type name in that order and stops at the first mismatch;
     * a null field equals only a null field.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is CommunityInfo) {
            false
        } else {
            val that = other
            if (this.communityId != that.communityId) {
                false
            } else if (this.communityName != that.communityName) {
                false
            } else if (this.communityStatus == that.communityStatus) {
                if (this.businessType != that.businessType) {
                    false
                } else this.businessTypeName == that.businessTypeName
            } else {
                false
            }
        }
    }

    /**
     * Combines the same five fields as equals with the 31 multiplier, so equal objects hash alike;
     * a null status, type or type name adds 0.
     */
    override fun hashCode(): Int {
        var result = communityId.hashCode()
        result = 31 * result + communityName.hashCode()
        result = 31 * result + (communityStatus?.hashCode() ?: 0)
        result = 31 * result + (businessType?.hashCode() ?: 0)
        result = 31 * result + (businessTypeName?.hashCode() ?: 0)
        return result
    }
}
