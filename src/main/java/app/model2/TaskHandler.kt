/*
 * Serializable handler record with a resting check.
 */
package app.model2

import java.io.Serializable

/**
 * workStatus is private; only an exact "REST" makes isResting true.
 */
data class TaskHandler(var mobile: String?, val userId: String?, val userName: String?, val position: String?, private val workStatus: String?) : Serializable {
    /**
     * 是否在休息中
     */
    val isResting: Boolean
        get() = workStatus == "REST"
}
