package app.task.detail

import app.base.BaseResp
import app.model2.PicFile

/**
 * 基础信息
 */
data class BasicInfo(
    var problemDesc: String,
    var problemPics: List<PicFile>?,
) : BaseResp
