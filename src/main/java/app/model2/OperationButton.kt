/*
 * Serializable button data resolving buttonVal to a WorkOrderMenuActions style and showArea to a
 * ButtonPlacement.
 */
package app.model2

import java.io.Serializable

/**
 * 操作按钮
 */
data class OperationButton(
    val buttonName: String,
    val buttonVal: String,
    // 按钮字体颜色
    val color: String?,
    val backgroundColor: String?,
    // 按钮显示区域
    var showArea: String
): Serializable {

    /**
     * 获取按钮样式
     */
    fun getButtonStyle(): WorkOrderMenuActions {
        // Unknown buttonVal yields DEFAULT rather than failing.
        val wmBtn = WorkOrderMenuActions.values().find { it.value == buttonVal }
            ?: WorkOrderMenuActions.DEFAULT
        return wmBtn
    }

    /**
     * 获取 按钮显示位置
     */
    fun getShowAreaType(): ButtonPlacement {
        // valueOf throws unless showArea exactly matches a constant name.
        return ButtonPlacement.valueOf(showArea)
    }
}
