/*
 * Binds the shared empty/error layout: shows the state's text and wires the button to reload.
 */
package page.card

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.LayoutStatusEmptyBinding
import state2.StateData
import state2.StateType
import state2.StateView

/**
 * 通用缺省页面
 *
 * @property retryEnabled 重试按钮是否可见
 */
class EmptyStateView(val retryEnabled: Boolean) : StateView() {

    @LayoutRes
    override fun getLayoutId() = LayoutIds.layout_status_empty

    override fun bindState(stateView: View, state: StateData) {
        val binding = LayoutStatusEmptyBinding.bind(stateView)
        // retryEnabled only sets the default; an ERROR state makes the button visible and labels
        // it even when retryEnabled is false.
        binding.btn.isGone = !retryEnabled

        // All four types show state.text; only ERROR also changes the button.
        val text = when (state.type) {
            StateType.DEFAULT, StateType.LOADING, StateType.EMPTY -> {
                state.text
            }

            StateType.ERROR -> {
                binding.btn.isVisible = true
                binding.btn.text = "重新获取"
                state.text
            }
        }
        binding.textTips.text = text

        // 缺省页面点击重试时触发
        binding.btn.setOnClickListener { reload() }
    }
}
