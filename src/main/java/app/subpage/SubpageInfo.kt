/*
 * Carries the list of subpages, which may be null, in Serializable form.
 */
package app.subpage

import java.io.Serializable

data class SubpageInfo(
    var subpages: List<SubpageData>? = null,
): Serializable {
    override fun toString(): String {
        return "SubpageInfo(subpages=$subpages)"
    }
}
