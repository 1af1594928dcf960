/*
 * Serializable record of one receipt process node, holding its name, handler, comments and finish
 * time, with value equality written out by hand.
 */
package app.inspect

import java.io.Serializable

class FormReceiptProcessModel : Serializable {
    val nodeName: String? = null
    val handlerFullName: String? = null
    val comments: String? = null
    val finishAt: String? = null
    private val finishAtTime: Long = 0

    /**
     * Two models are equal only when all five fields match, the private finishAtTime included;
     * null equals null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormReceiptProcessModel) return false

        if (nodeName != other.nodeName) return false
        if (handlerFullName != other.handlerFullName) return false
        if (comments != other.comments) return false
        if (finishAt != other.finishAt) return false
        if (finishAtTime != other.finishAtTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null String? uses Kotlin's nullable extension, which yields 0, so
        // null fields hash without throwing.
        var result = nodeName.hashCode()
        result = 31 * result + handlerFullName.hashCode()
        result = 31 * result + comments.hashCode()
        result = 31 * result + finishAt.hashCode()
        result = 31 * result + finishAtTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormReceiptProcessModel(nodeName=$nodeName, handlerFullName=$handlerFullName, comments=$comments, finishAt=$finishAt, finishAtTime=$finishAtTime)"
    }
}
