/*
 * Holds a serializable night do-not-disturb setting with its time window and telephone.
 */
package app.workorder3

import java.io.Serializable

/**
 * 夜间免扰信息返回
 */
data class NightSetting(
    var id: String,
    var projectNo: String,
    var startTime: String,
    var endTime: String,
    var telephone: String,
    var status: Int
) : Serializable{

    /**
     * 状态：1为启用
     */
    fun isEnabled():Boolean{
        // Any other status counts as disabled.
        return status==1
    }
}
