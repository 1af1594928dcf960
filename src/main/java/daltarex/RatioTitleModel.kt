/*
 * Holds a title row's style number and its column titles for display.
 */
package daltarex

data class RatioTitleModel(
    val styleType: Int, //样式类型：1 显示四列，3 加宽第二列
    val titles: List<String>
) {
    override fun toString(): String {
        return "RTitleModel(styleType=$styleType, titles=$titles)"
    }
}
