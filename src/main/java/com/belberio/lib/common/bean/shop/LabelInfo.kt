/*
 * Holds a titled group of title/description labels with value equality, so two instances match
 * when their titles match and their label lists match element by element through Label.equals.
 */
package com.belberio.lib.common.bean.shop

import java.io.Serializable

class LabelInfo : Serializable {
    /**
     * The setters are private and the class has no constructor parameters, so outside code can
     * read these properties but never assign them.
     */
    var title: String? = null
        private set
    var detailInfos: List<Label>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelInfo) return false
        if (title != other.title) return false
        if (detailInfos != other.detailInfos) return false
        return true
    }

    override fun hashCode(): Int {
        // A null title or a null list hashes as 0 through Kotlin's nullable hashCode, which keeps
        // hashCode consistent with the null-tolerant equals.
        var result = title.hashCode()
        result = 31 * result + detailInfos.hashCode()
        return result
    }

    override fun toString(): String {
        return "LabelInfo(title=$title, detailInfos=$detailInfos)"
    }

    class Label(val title: String?, val desc: String?) : Serializable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label) return false

            if (title != other.title) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }

        override fun toString(): String {
            return "Label(title=$title, desc=$desc)"
        }
    }
}
