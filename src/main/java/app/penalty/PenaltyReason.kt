package app.penalty

/**
 * 处罚事由: the code sent as penaltyReasonCode and the label shown; OTHER asks for the reason as text.
 */
enum class PenaltyReason(val code: String, val label: String) {
    OCCUPY_ROAD("OCCUPY_ROAD", "占道经营"),
    NOISE("NOISE", "噪音扰民"),
    HYGIENE("HYGIENE", "卫生不达标"),
    FIRE_SAFETY("FIRE_SAFETY", "消防隐患"),
    OTHER("OTHER", "其他");

    val tag: String get() = code
    val title: String get() = label
    fun toCode(): String = code
    fun toLabel(): String = label

    object Type {
        val OTHER = PenaltyReason.OTHER
    }
}
