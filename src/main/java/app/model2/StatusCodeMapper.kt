/*
 * Maps a status code string to a drawable id and to a colour id through two parallel when tables
 * that group the codes the same way, so a code's icon and colour come from the same group.
 */
package app.model2

import app.resource.ColorRes
import app.resource.ResourceIds

/**
 * 状态码映射工具
 */
object StatusCodeMapper {
    /**
     * Returns the object itself, for callers that reach it through instance.
     */
    val instance: StatusCodeMapper get() = this
    /**
     * 根据状态码映射对应的图标资源
     */
    fun mapCodeToKind(s: String?): Int {
        // Groups: 0 and 99 give Zero; 6, 14 and 16 give Six; 11, 13 and 15 give Eleven; 5, null
        // and any unlisted code give Default; every other listed code gives One. Example: "13"
        // gives drawableIdCodeEleven.
        return when(s) {
            "0" -> ResourceIds.drawableIdCodeZero
            "1" -> ResourceIds.drawableIdCodeOne
            "2" -> ResourceIds.drawableIdCodeOne
            "3" -> ResourceIds.drawableIdCodeOne
            "4" -> ResourceIds.drawableIdCodeOne
            "5" -> ResourceIds.drawableIdDefault
            "6" -> ResourceIds.drawableIdCodeSix
            "7" -> ResourceIds.drawableIdCodeOne
            "8" -> ResourceIds.drawableIdCodeOne
            "9" -> ResourceIds.drawableIdCodeOne
            "10" -> ResourceIds.drawableIdCodeOne
            "11" -> ResourceIds.drawableIdCodeEleven
            "12" -> ResourceIds.drawableIdCodeOne
            "13" -> ResourceIds.drawableIdCodeEleven
            "14" -> ResourceIds.drawableIdCodeSix
            "15" -> ResourceIds.drawableIdCodeEleven
            "16" -> ResourceIds.drawableIdCodeSix
            "17" -> ResourceIds.drawableIdCodeOne
            "99" -> ResourceIds.drawableIdCodeZero
            else -> ResourceIds.drawableIdDefault
        }
    }

    /**
     * 根据状态码映射对应的颜色资源
     */
    fun mapCodeToGrade(s: String?): Int {
        // Keeps the same grouping as mapCodeToKind; for example "13" gives colorIdCodeEleven and
        // "42" gives colorIdDefault.
        return when(s) {
            "0" -> ColorRes.colorIdCodeZero
            "1" -> ColorRes.colorIdCodeOne
            "2" -> ColorRes.colorIdCodeOne
            "3" -> ColorRes.colorIdCodeOne
            "4" -> ColorRes.colorIdCodeOne
            "5" -> ColorRes.colorIdDefault
            "6" -> ColorRes.colorIdCodeSix
            "7" -> ColorRes.colorIdCodeOne
            "8" -> ColorRes.colorIdCodeOne
            "9" -> ColorRes.colorIdCodeOne
            "10" -> ColorRes.colorIdCodeOne
            "11" -> ColorRes.colorIdCodeEleven
            "12" -> ColorRes.colorIdCodeOne
            "13" -> ColorRes.colorIdCodeEleven
            "14" -> ColorRes.colorIdCodeSix
            "15" -> ColorRes.colorIdCodeEleven
            "16" -> ColorRes.colorIdCodeSix
            "17" -> ColorRes.colorIdCodeOne
            "99" -> ColorRes.colorIdCodeZero
            else -> ColorRes.colorIdDefault
        }
    }
}
