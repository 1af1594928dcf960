/*
 * Carries the selection state that sets the confirm button's label and enabled state.
 */
package app.checker

import java.io.Serializable

data class SelectNotifier(
    val identity: String?,
    val selected: Boolean,
    val selectedCount: Int,
    val multiSelectable: Boolean
) : Serializable {

    // 是否有选中项
    val hasSelection: Boolean
        get() = selectedCount > 0

    // 确认按钮的标签
    val confirmLabel: String
        get() {
            // 多选时，显示选中数量
            val suffix = when {
                // Three selected with multi-select gives "确定(已选3人)"; with single select it stays
                // "确定".
                hasSelection && multiSelectable -> "(已选${selectedCount}人)"
                else -> ""
            }

            return "确定${suffix}"
        }
}
