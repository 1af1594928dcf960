/*
 * Serializable value holder for a meter form section, with hand-written equals, hashCode and
 * toString. All three cover the same five properties: title, optional flag, title configuration,
 * style type and linked shops.
 */
package meter

import app.meter.MeterRecordShopModel
import form2.FormTitleConfigInfo
import java.io.Serializable

class MeterDaltaRexModel(
    val title: String?,
    var optional: Boolean,
    val formTitleConfigInfo: FormTitleConfigInfo?,
    val styleType: Int,
    val shops: ArrayList<MeterRecordShopModel>?
) : Serializable {
    /**
     * Value equality covers all five properties. Shops are compared as lists, so both element
     * order and each element's equals matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeterDaltaRexModel) return false
        if (title != other.title) return false
        // optional is the only mutable property, yet it takes part in both equals and hashCode.
        if (optional != other.optional) return false
        if (formTitleConfigInfo != other.formTitleConfigInfo) return false
        if (styleType != other.styleType) return false
        return shops == other.shops
    }

    override fun hashCode(): Int {
        // Kotlin's Any?.hashCode() returns 0 for null, so a null title, config or shops list
        // hashes without throwing.
        var result = title.hashCode()
        result = 31 * result + (if (optional) 1 else 0)
        result = 31 * result + formTitleConfigInfo.hashCode()
        result = 31 * result + styleType
        result = 31 * result + shops.hashCode()
        return result
    }

    override fun toString(): String {
        return "MeterDaltaRexModel(title=$title, optional=$optional, formTitleConfigInfo=$formTitleConfigInfo, styleType=$styleType, shops=$shops)"
    }
}
