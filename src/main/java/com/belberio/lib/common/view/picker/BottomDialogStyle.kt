package com.belberio.lib.common.view.picker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

/** The bottom select dialog's style: it sits at the bottom of the window and draws no frame of its own. */
fun MaterialDialog.applyStyle(): MaterialDialog = apply {
    window?.setGravity(Gravity.BOTTOM)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/** The dialog's layout, whose height the bottom select dialog bounds to the screen's. */
fun MaterialDialog.maxHeightContainer(): MaxHeightContainer = MaxHeightContainer(view)

class MaxHeightContainer(private val layout: DialogLayout) {
    fun setMaxHeight(height: Int) {
        layout.maxHeight = height
    }
}
