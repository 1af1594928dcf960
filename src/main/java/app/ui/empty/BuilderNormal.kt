/*
 * Inflates the empty-state layout detached and adds it to the frame on the first show. Each show
 * hides the detail text and the button. A button set through setAction before show is therefore
 * hidden again; it must come after.
 */
package app.ui.empty

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.belberio.cpms.lib_common.databinding.LayoutStatusEmptyBinding

/** The plain empty state: picture, tip and an optional button. */
class BuilderNormal(private val container: FrameLayout) : IEmptyViewBuilder {

    private val binding = LayoutStatusEmptyBinding.inflate(LayoutInflater.from(container.context), container, false)

    override fun asView(): View = binding.root

    override fun show() {
        if (binding.root.parent == null) container.addView(binding.root)
        // These are reset on every show, so only a later setAction brings the button back.
        binding.textDetails.isVisible = false
        binding.btn.isVisible = false
        binding.root.isVisible = true
    }

    override fun setText(text: String) {
        binding.textTips.text = text
    }

    override fun setAction(prompt: String, callback: (View) -> Unit?) {
        // Makes the button visible again even though show hid it.
        binding.btn.isVisible = true
        binding.btn.text = prompt
        binding.btn.setOnClickListener { callback(it) }
    }
}
