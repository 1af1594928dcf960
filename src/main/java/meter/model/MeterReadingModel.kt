/*
 * Holds one meter reading alongside its previous reading and consumption, plus display flags, and
 * checks whether the entered reading has fallen below a comparison value.
 */
package meter.model

import android.text.TextUtils
import util.NumberParser
import java.io.Serializable

data class MeterReadingModel(
        var prefix: String? = null, var reading: String? = null,val percent:String? = null,
        val trend: Int = 0, var unit: String? = null,
        val lastReading: String? = null, val lastConsumption: String? = null,val extraInfoDesc: String? = null) : Serializable {

    var needShowCaculate: Boolean = false
    var showDarkBackground: Boolean = false
    var reCountGap:Int? = null
    var readOnly = true

    fun hasPrefix() = !TextUtils.isEmpty(prefix)

    fun isReadingNotBelowLast() = isReadingNotBelow(lastReading)


    /**
     * Returns false only when both values parse and the current reading is smaller. For example,
     * reading "98" against "100" gives false, while a null comparison or a null parse result
     * passes.
     */
    fun isReadingNotBelow(dataCompare:String?): Boolean {

        if (dataCompare == null){
            return true
        }

        val currentData = reading?.let {
            NumberParser.parse(it)
        }
        currentData?.let {
            val data = it.toDouble()
            val parseData = NumberParser.parse(dataCompare)
            if (parseData != null && data - parseData.toDouble() < 0){
                return false
            }

        }
        return true
    }

}
