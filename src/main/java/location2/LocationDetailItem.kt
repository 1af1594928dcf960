/*
 * Holds one labelled row of a location detail section, with a mark flag and an optional click
 * listener; equals and hashCode cover all four fields.
 */
package location2

import android.text.TextUtils
import android.view.View

import java.io.Serializable

class LocationDetailItem(val title: String?, private val desc: String? = null, val specialMark: Boolean = false, val callBack: View.OnClickListener? = null) : Serializable{

    /**
     * Both null and empty desc fall back to "--", so a blank value never shows as an empty row.
     */
    fun getDesc(): String {
        return if (TextUtils.isEmpty(desc)) "--" else desc!!
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationDetailItem) return false

        if (title != other.title) return false
        if (desc != other.desc) return false
        if (specialMark != other.specialMark) return false
        if (callBack != other.callBack) return false

        return true
    }

    override fun hashCode(): Int {
        // The nullable hashCode returns 0 for a null title, desc or callBack, so rows with missing
        // values hash without throwing.
        var result = title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + (if (specialMark) 1 else 0)
        result = 31 * result + callBack.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationDetailSimpleItemModel(title=$title, desc=$desc, specialMark=$specialMark, callBack=$callBack)"
    }

}
