/*
 * Clearable edit text that installs ChineseFilter on itself when it is constructed.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.util.AttributeSet
import app.core.ChineseFilter

/**
 * The context is asserted with !!, so a null context throws before the view is built.
 */
class NotChineseEditText @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle)
    : ClearEditText(context!!, attrs, defStyleAttr) {

    init {
        init()
    }

    private fun init() {
        ChineseFilter.installFilter(this)
    }
}
