package app.inspect

/**
 * 稽查单的四个步骤，按页序排列; id is the step name the server lists among an apply's saved steps.
 * A step not yet saved counts inflateCount items to fill.
 */
enum class CheckDirectoryStep(val id: String, val title: String, val stepPageIndex: Int, val inflateCount: Int = 1) {
    STEP_ONE("stepOne", "基本信息", 0),
    STEP_TWO("stepTwo", "销售数据", 1),
    STEP_THREE("stepThree", "稽查信息", 2),
    STEP_FOUR("stepFour", "差异确认", 3);

    /** The other names the step pages read the step name under. */
    val key get() = id
    val code get() = id
    val stepId get() = id
    val step get() = id
}
