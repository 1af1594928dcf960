package ui.popup

import android.view.LayoutInflater
import com.belberio.cpms.lib_common.databinding.NodeCheckedTextViewBinding
import com.belberio.lib.common.filter.popup.NodeCheckedTextView

/**
 * 节点列表Item-CheckedTextView ViewBinding生成
 * @property view 目标View
 */
internal class CheckedTextViewBindingFactory(private val view: NodeCheckedTextView) {
    /**
     * 初始化ViewBinding，并挂载到view上
     */
    fun inflateBinding(): NodeCheckedTextViewBinding = NodeCheckedTextViewBinding.inflate(
        LayoutInflater.from(view.context),
        view,
        true
    )
}
