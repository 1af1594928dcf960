/*
 * Serializable record of a responsible person whose work status is read by isWorking.
 */
package form2

import java.io.Serializable

data class ChargePeople(
    val userId: String?,
    val userName: String?,
    val mobile: String?,
    val position: String?,
    val workStatus: Int?,
) : Serializable {
    fun isWorking(): Boolean {
        // Only a status of exactly 1 counts as working; null or any other value gives false.
        return workStatus != null && workStatus == 1
    }
}
