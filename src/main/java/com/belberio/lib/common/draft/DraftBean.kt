package com.belberio.lib.common.draft

import java.io.Serializable

/**
 * 暂存数据Bean
 */
data class DraftBean(
    val id: String,//箱号
    val title: String,//任务名
    val type: String,//业务类型/类型
    val time: String,//暂存时间
    val timestamp: String,//时间戳
    val desc: String,//任务描述
    val draftData: String,//任务暂存json数据
    var errorCount: Int = 0,//提交失败次数
    val taskUrl: String? = null,
    val uploadImage: List<String>? = null,//任务关联提交上传的图片路径
) : Serializable {
    /**
     * The empty companion object gives extension functions on DraftBean.Companion a place to
     * attach.
     */
    companion object
}
