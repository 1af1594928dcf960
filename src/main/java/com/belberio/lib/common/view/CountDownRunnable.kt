/*
 * Runs one countdown tick per call: it lowers the shared count, relabels the button, then closes
 * the dialog or reposts itself a second later. Starting from 3, the ticks show 2s, 1s and 0s, and
 * the third tick dismisses the dialog and runs positiveAction.
 */
package com.belberio.lib.common.view

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class CountDownRunnable(
    private val view: TextView,
    private val text: String,
    private val countDown: Ref.IntRef,
    private val dialog: AlertDialog,
    private val positiveAction: () -> Unit
) : Runnable {
    override fun run() {
        countDown.element--
        view.text = "$text (${countDown.element}s)"
        if (countDown.element <= 0) {
            dialog.dismiss()
            positiveAction()
        } else {
            view.postDelayed(this, 1000)
        }
    }
}
