/*
 * Holds a serializable text for the top card, with equality and hashing based only on `verbose`. A
 * null text hashes to 0.
 */
package app.form.input

import java.io.Serializable

class TopVerboseModel(val verbose: String?) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopVerboseModel) return false
        if (verbose != other.verbose) return false
        return true
    }

    override fun hashCode(): Int {
        return verbose?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TopVerboseModel(verbose=$verbose)"
    }
}
