package app.model2

import app.storage.KeyValueStore

/**
 * 计划作业调试配置
 */
object ObnoRexDebugConfig {
    /**
     * 调试状态的存储键
     */
    private const val KEY_DEBUG_STATUS = "plan_job_debug_status"

    /**
     * 是否是调试状态
     */
    val isDebugEnabled: Boolean
        get() = KeyValueStore.getInstance().getBoolean(KEY_DEBUG_STATUS, false)
}
