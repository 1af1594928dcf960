package app.model2

import java.io.Serializable
import app.response.BaseResp

/**
 * 异常信息列表
 *
 * @property infos 异常信息列表
 */
data class ExceptionInfoList(val infos: List<ExceptionInfo>) : Serializable, BaseResp
