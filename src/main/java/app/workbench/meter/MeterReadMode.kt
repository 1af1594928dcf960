package app.workbench.meter

/**
 * How an intelligent meter is read: by the meter itself or by hand. [code] is the server's meterReadMode; a code
 * the app does not know (0 when the server sends none) is taken as automatic, as GarsaRelChangeModel reads it.
 */
enum class MeterReadMode(val code: Int, val label: String) {
    AUTO(1, "自动抄表"),
    MANUALLY(2, "手动抄表");

    val value: Int get() = code

    /** The card that chose this mode (the read-mode event's target; null reaches every card). */
    var uniqueKey: Any? = null

    /** Auto read: the meter reads itself, so the readings are not entered and no photo is required. */
    fun isEnabled(): Boolean = this == AUTO

    companion object {
        fun from(code: Int?): MeterReadMode = values().firstOrNull { it.code == code } ?: AUTO

        fun fromValue(code: Int?): MeterReadMode = from(code)
    }
}

/** The read-mode event ("com.event.meter.method") carries the chosen mode. */
typealias EventMeterMethod = MeterReadMode
