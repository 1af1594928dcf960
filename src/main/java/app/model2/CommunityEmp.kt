/*
 * Serializable employee record for a project, carrying organisation, job, workload and a selection
 * flag; toEmpInfo reduces it to a WorkGroupEmployee.
 */
package app.model2

import java.io.Serializable

data class CommunityEmp(
    var id: String,
    var projectNo: String,
    var projectName: String,
    var loginName: String,
    var mobile: String?,
    var email: String?,
    var empNo: String?,
    var empName: String?,

    var orgId: String,
    var orgName: String,
    var job: String?,
    var userType: Int,
    var unfinishedOrder: Int,
    var workStatus: Int,
    //是否选中
    var isChecked: Boolean
) : Serializable{
    /**
     * Copies id into userId and job into positionName; a null empName becomes an empty string,
     * while job stays nullable.
     */
    fun toEmpInfo(): WorkGroupEmployee {
        return WorkGroupEmployee(
            userId = this.id,
            empName = this.empName ?: "",
            positionName = this.job,
            unfinishedOrder = this.unfinishedOrder,
            workStatus = this.workStatus
        )
    }
}
