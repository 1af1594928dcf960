/*
 * Describes a date-picker form field. Its pattern, unit labels and enabled flags are all computed
 * again on each read from selectType.
 */
package form2

import java.io.Serializable

data class FormItemSelectDate(
    val title: String? = null,
    val formInfo: FormInfo? = null,
    val titleConfigInfo: TitleConfigInfo? = null,
    val selectType: Int? = null,
    var dateInfo: DateInfo? = null,
    val selectButtonText: String? = null,
    val hintText: String? = null,
    val paramKeys: List<String>,
) : Serializable {
    companion object

    val datePattern: String
        get() {
            // Only selectType 11 adds hours and minutes; null or any other value falls back to
            // date only.
            return when (selectType) {
                11 -> "yyyy-MM-dd HH:mm"
                else -> "yyyy-MM-dd"
            }
        }

    /**
     * yyyy-MM-dd HH:mm:ss 六级联动
     */
    val dateUnits: List<String>
        get() {
            return when (selectType) {
                // Each index here lines up with the same index in unitEnabled, and empty strings
                // mark unused slots.
                11 -> listOf("年", "月", "日", "时", "分", "")
                else -> listOf("年", "月", "日", "", "", "")
            }
        }

    /**
     * unitEnabled属性用于控制每级选择器是否启用
     */
    val unitEnabled: List<Boolean>
        get() {
            return when (selectType) {
                // For 11, the first five slots are on, matching the five fields of yyyy-MM-dd
                // HH:mm.
                11 -> listOf(true, true, true, true, true, false)
                else -> listOf(true, true, true, false, false, false)
            }
        }
}
