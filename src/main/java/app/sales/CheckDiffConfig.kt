package app.sales

import androidx.lifecycle.ViewModel
import card.DividerModel
import form2.FormInfo
import form2.FormItemSelect
import form2.FormItemTextInput

/**
 * Builds the same diff reason, diff description and divider items as CheckStepFourViewModel, with
 * the same keys and view ids.
 */
class CheckDiffConfig: ViewModel() {

    var enabled: Boolean = true

    /**
     * 差异说明
     */
    fun buildDiffDescConfig(): FormItemTextInput {
        // The key becomes the field name in the collected form map, so it must match what SaveInfo
        // reads.
        return FormItemTextInput(
            key = "diffReasonDesc",
            label = "差异说明",
            rule = FormInfo(isRequired = false),
            maxLength = 3,
            hint = "请输入",
            text = "",
            viewId = "targetCardDiffDescCard"
        )
    }

    /**
     * 差异原因
     */
    fun buildDiffReasonConfig(): FormItemSelect {
        // An empty value and text leave the select unset until a reason is picked.
        return FormItemSelect(
            key = "diffReason",
            value = "",
            label = "差异原因",
            rule = FormInfo(isRequired = false, showArrow = true),
            hint = "请选择",
            text = "",
            actionText = "选择",
            parentId = "3",
            viewId = "targetCardReasonDescCard"
        )
    }

    fun buildPageConfig() = DividerModel(2)

}
