/*
 * Search bar with a cancel label and a text field, wired by calling initView. Cancel finishes the
 * current activity through FinishOnClickListener. A search action on the keyboard hides the
 * keyboard and passes the field's text to onSearch.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import click.setDebouncedClickListener
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.WidgetSearchBinding
import app.menu.button.PickerMarker
import uikit.ActivityUtils

class SearchWidget(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), PickerMarker {

    private val viewBinding by lazy {
        WidgetSearchBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Color.parseColor throws IllegalArgumentException if the string is not a recognised color.
     */
    fun cancelColor(color: String) {
        viewBinding.tvCancel.setTextColor(Color.parseColor(color))
    }

    override fun demo(): View =
        SearchWidget(Utils.getApp(), null).apply {
            initView("输入名称搜索", EmptySearchListener)
        }

    fun initView(hint: String, onSearch: (String) -> Unit) {
        viewBinding.tvCancel.setDebouncedClickListener(FinishOnClickListener)
        viewBinding.etSearch.setHint(hint)
        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ActivityUtils.hideKeyboard(this)
                onSearch(viewBinding.etSearch.text.toString())
            }
            // Every editor action is reported as handled, including actions other than search.
            true
        }
        // Focus goes to the field once the listeners are in place.
        viewBinding.etSearch.requestFocus()
    }

    fun searchText() = viewBinding.etSearch.text?.toString()

    override fun desc(): String {
        return "搜索widget"
    }
}
