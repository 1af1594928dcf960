/*
 * Binds a text-input form item to an InputTextEdit. Each bind sets the title, length limit,
 * required mark and hint from the model, then restores the stored text. Edits come back through
 * the initView callback, which saves the text in the model and then passes it to the optional
 * listener. The model, not the view, keeps the value across rebinds.
 */
package app.workbench.meter

import app.core.BaseItem
import com.belberio.cpms.module_workbench.R
import com.belberio.lib.common.view.input.InputTextEdit
import com.belberio.lib.page.adapter.PageViewHolder
import form2.FormItemTextInput
import util.DensityUtils

/** 文本输入框 */
class MeterInputCard(formItem: FormItemTextInput, private val onInputChanged: ((text: String, v: InputTextEdit) -> Unit)?) : BaseItem<FormItemTextInput>(formItem) {


    override fun getLayoutId(): Int = R.layout.card_meter_input

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)

        val v = holder.getView<InputTextEdit>(R.id.input_edit)

        val formInfo = model.formInfo

        // A null formInfo counts as enabled for the hint, but enableInput below receives the raw
        // nullable value.
        val isEnabled = formInfo?.isEnabled ?: true
        val title = model.title ?: ""
        val maxLength = model.maxLength
        // 不可编辑时不显示提示文字
        val hintText = if(!isEnabled) "" else model.hintText ?: ""
        // isOptional defaults to true, so a missing formInfo means the field is not required.
        val isRequired = !(formInfo?.isOptional ?: true)

        // The callback writes the text back into the form item before notifying, so a rebind
        // restores it.
        v.initView(title, maxLength, isRequired, hintText, false, enableInput = formInfo?.isEnabled) {
            model.inputText = v.result()
            onInputChanged?.invoke(v.result(), v)
        }


        model.titleConfigInfo?.let {
            v.titleConfig(it)
        } ?: kotlin.run {
            v.setTitleTextColorAndSize(textSize = 14f)
            v.setRequiredTextSize(14f)
        }

        v.setMaxLines(100)
        v.setRequiredMarginStart(DensityUtils.dpToPx(4f))
        v.hideDividerLine(true)

        v.settingInput(model.inputText ?: "")
    }
}
