package app.draft

import app.core.BaseBindingCard
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.ItemDraftBinding
import com.belberio.lib.common.draft.DraftBean

/**
 * One draft in the drafts box: its title, description and save time; the content opens the
 * draft's task page, the delete button behind it (shown by [DraftDragConfig]) hands the draft to
 * [onRemove].
 */
class DraftItem(bean: DraftBean, private val onRemove: (DraftBean) -> Unit) :
    BaseBindingCard<DraftBean, ItemDraftBinding>(bean) {

    override fun bind(binding: ItemDraftBinding, payloads: List<Any>) {
        binding.tvTitle.text = data.title
        binding.tvDesc.text = data.desc
        binding.tvTime.text = data.time
        binding.dragContent.translationX = 0f
        binding.tvDelete.setOnClickListener { onRemove(data) }
        binding.dragContent.setOnClickListener {
            val url = data.taskUrl ?: return@setOnClickListener
            ARouter.getInstance().build("/common/go/webView").withString("web_url", url).navigation()
        }
    }
}
