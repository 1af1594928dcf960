/*
 * Builds a full-width dialog that cannot be cancelled. Its layout is inflated once at
 * construction, so callers can fill the binding's views before show() runs onCreate, which widens
 * the window and attaches that same root.
 */
package app.upgrade

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.belberio.cpms.lib_common.databinding.LayoutUpgradeDialogBinding
import resource.ThemeIds

class UpgradeDialog(context: Context) : AppCompatDialog(context, ThemeIds.dialogStyle) {
    lateinit var binding: LayoutUpgradeDialogBinding

    init {
        // Back presses and outside taps cannot close it, so only the caller's own buttons dismiss
        // it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding = LayoutUpgradeDialogBinding.inflate(LayoutInflater.from(context))
    }

    fun rootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the window is null, the width change is skipped.
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setAttributes(lp)
        setContentView(binding.root)
    }
}
