/*
 * Inflates the network-error layout for the given frame without attaching it. show adds it to the
 * frame the first time, then makes it visible. setAction labels the retry button and wires its
 * click.
 */
package app.ui.empty

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.belberio.cpms.lib_common.databinding.LayoutStatusErrorBinding

/** The network failure state: picture, tip and a retry button. */
class BuilderNetworkFailure(private val container: FrameLayout) : IEmptyViewBuilder {

    private val binding = LayoutStatusErrorBinding.inflate(LayoutInflater.from(container.context), container, false)

    override fun asView(): View = binding.root

    override fun show() {
        // The parent check stops repeated show calls from adding the view twice.
        if (binding.root.parent == null) container.addView(binding.root)
        binding.root.isVisible = true
    }

    override fun setText(text: String) {
        binding.textTips.text = text
    }

    override fun setAction(prompt: String, callback: (View) -> Unit?) {
        binding.retry.text = prompt
        binding.retry.setOnClickListener { callback(it) }
    }
}
