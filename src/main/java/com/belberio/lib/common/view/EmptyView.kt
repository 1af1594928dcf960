/*
 * An empty-state view that inflates its binding into itself and can set the tip text, the icon and
 * the root background.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belberio.cpms.lib_common.databinding.ViewEmptyViewBinding

class EmptyView : FrameLayout {

    lateinit var binding: ViewEmptyViewBinding

    constructor(
        context: Context,
        @StringRes textId: Int? = null,
        @DrawableRes iconId: Int? = null
    ) : super(context) {
        // Inflated with attach true, so the layout becomes this FrameLayout's child; binding has
        // to exist before the setters below run.
        binding = ViewEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
        textId?.also {
            setTextTip(it)
        }
        iconId?.also {
            binding.ivEmpty.setImageResource(it)
        }
    }

    fun setBgColor(color: Int) {
        // clRoot is nullable in the binding, so this does nothing when that view is absent.
        binding.clRoot?.setBackgroundColor(color)
    }

    fun setTextTip(@StringRes tip: Int) {
        binding.tvTip.setText(tip)
    }
}
