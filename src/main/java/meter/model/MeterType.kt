package meter.model

/**
 * The meter types as the server codes them (the list filter sends the same codes in "meterTypeList"): 0 normal
 * electric, 1 multi-rate electric, 2 water, 3 gas. The pages read the code as code or value, the name as typeName
 * or label.
 */
enum class MeterType(val code: Int, val typeName: String) {
    NORMAL_ELEC(0, "普通电表"),
    MULTI_ELEC(1, "分时电表"),
    WATER(2, "普通水表"),
    GAS(3, "普通燃气表");

    val value: Int get() = code

    val label: String get() = typeName
}
