/*
 * Supplies the form models for a difference section: an optional select field for the difference
 * reason, an optional text field for its description, and a divider model, each built as a new
 * object on every call.
 */
package app.sales

import androidx.lifecycle.ViewModel
import card.DividerModel
import form2.FormInfo
import form2.FormItemSelect
import form2.FormItemTextInput

class CheckDiffConfig: ViewModel() {

    var enabled: Boolean = true

    /**
     * 差异说明
     */
    fun buildDiffDescConfig(): FormItemTextInput {
        // The paramKey values here are the same keys CheckStepFourViewModel.onSave reads from its
        // collected map.
        return FormItemTextInput(
            paramKey = "diffReasonDesc",
            title = "差异说明",
            formInfo = FormInfo(optional = true),
            maxLength = 3,
            hintText = "请输入",
            inputText = "",
            uniqueKey = "targetCardDiffDescCard"
        )
    }

    /**
     * 差异原因
     */
    fun buildDiffReasonConfig(): FormItemSelect {
        return FormItemSelect(
            paramKey = "diffReason",
            value = "",
            title = "差异原因",
            formInfo = FormInfo(optional = true),
            selectHintText = "请选择",
            selectText = "",
            selectButtonText = "选择",
            routeType = "3",
            uniqueKey = "targetCardReasonDescCard"
        )
    }

    fun buildPageConfig() = DividerModel(2)

}
