/*
 * Read-only holder for an application's reason, problem pictures and delay time, with value
 * equality over all three fields.
 */
package app.model2

import java.io.Serializable

/**
 * All three fields are private and may be null; the getters return them exactly as stored.
 */
class UserApplyInfo : Serializable {
    private var applyReason: String? = null
    private var problemPics: List<PicFile>? = null
    private var delayTime: String? = null

    fun getApplyReason(): String? {
        return applyReason
    }

    fun getProblemPics(): List<PicFile>? {
        return problemPics
    }

    fun getDelayTime(): String? {
        return delayTime
    }

    /**
     * Two instances are equal when all three fields match, with null matching only null; hashCode
     * uses the same fields and counts null as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserApplyInfo) return false
    
        if (applyReason != other.applyReason) return false
        if (problemPics != other.problemPics) return false
        if (delayTime != other.delayTime) return false
    
        return true
    }

    override fun hashCode(): Int {
        var result = applyReason?.hashCode() ?: 0
        result = 31 * result + (problemPics?.hashCode() ?: 0)
        result = 31 * result + (delayTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserApplyInfo(applyReason=$applyReason, problemPics=$problemPics, delayTime=$delayTime)"
    }


}
