/*
 * Pairs a text colour with a background colour, both as hex strings, and paints them onto a
 * TextView through CommonUtils. The companion holds six shared presets. Java can reach each preset
 * either as a static field or through a static getter. StageState's style map is built from the
 * blue, green and red presets.
 */
package com.belberio.lib.common.bean.shop

import android.widget.TextView
import app.core.CommonUtils

class StageStateStyle(val textColor: String, val backgroundColor: String) {
    /**
     * Compares by the two colour strings, so a newly built style with the same strings equals the
     * matching preset.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StageStateStyle) return false

        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "StageStateStyle(textColor=$textColor, backgroundColor=$backgroundColor)"
    }

    companion object {
        @JvmField
        val BLUE: StageStateStyle = StageStateStyle("#FF586EE0", "#0F586EE0")

        @JvmField
        val GREEN: StageStateStyle = StageStateStyle("#FF05AB54", "#1A41D179")

        @JvmField
        val RED: StageStateStyle = StageStateStyle("#FFDB372B", "#14E15E59")

        @JvmField
        val GREY: StageStateStyle = StageStateStyle("#FF999999", "#FFF7F7F7")

        @JvmField
        val PINK: StageStateStyle = StageStateStyle("#FF4A8B", "#FFF2F7")

        @JvmField
        val ORANGE: StageStateStyle = StageStateStyle("#FF6B00", "#FFF5ED")

        @JvmStatic
        fun getBlue(): StageStateStyle = BLUE

        @JvmStatic
        fun getGreen(): StageStateStyle = GREEN

        @JvmStatic
        fun getGrey(): StageStateStyle = GREY

        @JvmStatic
        fun getOrange(): StageStateStyle = ORANGE

        @JvmStatic
        fun getPink(): StageStateStyle = PINK

        @JvmStatic
        fun getRed(): StageStateStyle = RED
    }

    /**
     * Sets the text colour before the rounded solid background. cornerRadius defaults to 100 when
     * omitted, but without JvmOverloads, Java callers must pass it.
     */
    fun applyStyle(textView: TextView, cornerRadius: Int = 100) {
        CommonUtils.setTextColorHex(textView, textColor)
        CommonUtils.setSolidBackgroundColor(textView, backgroundColor, cornerRadius)
    }
}
