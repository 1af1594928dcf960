/*
 * Classifies integer meter type codes. Both electric codes share one type label and one unit
 * label, water and gas each get their own, and any other code gets an empty string.
 */
package app.meter2

import meter.model.MeterType

object MeterTypes {
    fun isElectricType(type: Int): Boolean {
        return type == MeterType.NORMAL_ELEC.code || type == MeterType.MULTI_ELEC.code
    }

    fun getTypeLabel(type: Int): String {
        return when (type) {
            MeterType.NORMAL_ELEC.code,
            MeterType.MULTI_ELEC.code -> "电"
            MeterType.WATER.code -> "水"
            MeterType.GAS.code -> "燃气"
            else -> ""
        }
    }

    /**
     * Uses the same grouping as getTypeLabel, so a code with a type label always has a unit label
     * too.
     */
    fun getUnitLabel(type: Int): String {
        return when (type) {
            MeterType.NORMAL_ELEC.code,
            MeterType.MULTI_ELEC.code -> "度"
            MeterType.WATER.code -> "吨"
            MeterType.GAS.code -> "立方米"
            else -> ""
        }
    }
}
