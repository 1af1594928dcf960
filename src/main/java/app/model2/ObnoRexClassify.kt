package app.model2

import java.io.Serializable

/**
 * 作业分类 实体
 * */
data class ObnoRexClassify(
    var jobTypeId: String,
    var jobTypeName: String,
    var parentId: String?,
    var status: Int,
    var statusName: String,
    var updater: Updater,
    var updateTime: String,
    var childes: List<ObnoRexClassify>?,
    var initialLetter: String
): Serializable {
}
