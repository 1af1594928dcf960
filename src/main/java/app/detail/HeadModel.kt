/*
 * Holds header data: title, icon URL, a phase time string and a private count of seconds. All four
 * take part in equality, hashing and toString.
 */
package app.detail

import java.io.Serializable

class HeadModel : Serializable {

    var title: String? = null
        private set
    var iconUrl: String? = null
        private set
    var phaseTime: String? = null
        private set
    /**
     * Has no public getter, yet two headers with the same visible fields but different seconds are
     * still unequal.
     */
    private var phaseTimeSeconds: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadModel) return false

        if (title != other.title) return false
        if (iconUrl != other.iconUrl) return false
        if (phaseTime != other.phaseTime) return false
        if (phaseTimeSeconds != other.phaseTimeSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (phaseTime?.hashCode() ?: 0)
        // Each step multiplies the running hash by 31 before adding the next field's hash, with
        // null counting as 0.
        result = 31 * result + (phaseTimeSeconds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HeadModel(title=$title, iconUrl=$iconUrl, phaseTime=$phaseTime, phaseTimeSeconds=$phaseTimeSeconds)"
    }

}
