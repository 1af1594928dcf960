/*
 * An InputTextEdit that turns on edit-text scrolling at construction and can show a source link.
 * setLink makes the link visible and, on a debounced click, opens the source through
 * UrlSchemeRouter with the access token attached.
 */
package com.belberio.cpms.workbench.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.common.withAccessToken
import app.router.UrlSchemeRouter
import com.belberio.lib.common.view.input.InputTextEdit
import ui.click.setDebouncedClickListener

/**
 * 输入框
 *
 * 带有数据来源跳转按钮
 * */
class InputTextEditWithLink(context: Context, attr: AttributeSet?) :
    InputTextEdit(context, attr) {

    init {
        openEditTextScroll()
    }

    /**
     * 设置数据来源跳转
     * @param source 数据来源
     * */
    fun setLink(source: String?) {
        viewBinding.tvSourceLink.visibility = View.VISIBLE
        viewBinding.tvSourceLink.setDebouncedClickListener {
            // A null source still shows the link, but clicking does nothing; a null request from
            // createRequest is also skipped.
            source?.let {
                UrlSchemeRouter.createRequest(source)?.withAccessToken()?.start()
            }
        }
    }

}
