/*
 * A form row for picking a value: it shows a title, an optional required mark, the chosen content
 * and a switch button. The caller calls initView to set the title and the click callback. After
 * its own picker returns, the caller hands the chosen text to setSelectContent, which also
 * relabels the button. checkInput and result both read that same content text view.
 */
package com.belberio.lib.common.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.menu.button.PickerMarker
import app.resource.LayoutIds
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.InputSelectActionBinding
import util.ToastUtils2
import ui.click.setDebouncedClickListener

class InputSelectAction(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), PickerMarker {


    /**
     * The layout is inflated with no parent and only attached by addView in init, so its root
     * layout params from XML are not applied.
     */
    val viewBinding: InputSelectActionBinding =
        InputSelectActionBinding.bind(
            View.inflate(
                context,
                LayoutIds.input_select_action,
                null
            )
        )

    init {
        addView(viewBinding.getRoot())
    }

    // 检查用户输入内容，如果通过检测需要返回true
    fun checkInput(): Boolean {
        // Whitespace-only content such as "  " counts as not filled and returns false.
        return !viewBinding.classifyContent.getText()
            .isBlank()
    }

    override fun demo(): View {
        return InputSelectAction(Utils.getApp(), null)
            .apply {
                initView("请选择") {
                    ToastUtils2.show("click")
                }
            }
    }

    fun initView(
        inputItemTitle: String,
        isRequired: Boolean = true,
        onSelect: () -> Unit,
    ) {
        // A title of "" or "  " hides the title view.
        val isNotShowTitle = inputItemTitle.isBlank()
        if (isNotShowTitle) {
            viewBinding.classifyTitle.visibility = GONE
            viewBinding.tvRequired.visibility = GONE
        }
        viewBinding.tvRequired.visibility =
            if (isRequired) {
                VISIBLE
            } else {
                GONE
            }
        viewBinding.classifyTitle.text = inputItemTitle
        // Clicks are debounced before onSelect runs, so rapid taps do not open the picker several
        // times.
        viewBinding.btnClassifySwitch
            .setDebouncedClickListener { onSelect() }
    }

    fun result(): String {
        return viewBinding.classifyContent.text
            .toString()
    }

    /**
     * Null or blank content shows "选择"; any other text shows "修改".
     */
    fun setSelectContent(selectContent: String?) {
        viewBinding.classifyContent.text = selectContent
        // For example, null or "" gives "选择", and "A" gives "修改".
        val btnText =
            if (selectContent.isNullOrBlank()) {
                "选择"
            } else {
                "修改"
            }

        viewBinding.btnClassifySwitch.text = btnText
    }

    override fun desc() = "选择填充表单"

}
