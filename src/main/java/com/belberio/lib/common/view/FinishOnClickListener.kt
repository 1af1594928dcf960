/*
 * Click callback that finishes whichever activity CommonUtils reports as current, and does nothing
 * when none is returned.
 */
package com.belberio.lib.common.view

import android.widget.TextView
import app.core.CommonUtils

internal object FinishOnClickListener : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        onCancelClick(view)
    }

    fun onCancelClick(view: TextView) {
        val activity = CommonUtils.getCurrentActivity()
        if (activity != null) {
            activity.finish()
        }
    }
}
