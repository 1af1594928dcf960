package app.workorder2

import android.view.View
import com.belberio.cpms.task.databinding.ItemUserListBinding
import app.core.BaseBindingCard
import app.text.link.UrlIntentHandler
import app.model2.TaskHandler
import text.util.setTextOrDash
import ui.setDebouncedClickListener

class UserListItem(data: TaskHandler) : BaseBindingCard<TaskHandler, ItemUserListBinding>(data) {
    override val type = 1

    /**
     * Cards may be rebound, yet hidden views and cleared drawables are never restored here, so
     * state from a previous binding can persist.
     */
    override fun bindView(binding: ItemUserListBinding, payloads: List<Any>) {
        binding.ivPhoneCall.setDebouncedClickListener {
            UrlIntentHandler().handleUrl("tel:" + data.mobile)
        }
        if (data.mobile.isNullOrBlank()) {
            binding.ivPhoneCall.visibility = View.GONE
        }
        if (!data.isResting)
            binding.tvName.setCompoundDrawables(null, null, null, null)
        // The avatar shows the last two characters of the name, for example "ABCD" gives "CD".
        binding.ivHead.text =
            data.userName?.takeLast(2)
        binding.tvName.text = data.userName
        binding.tvJobTitle.setTextOrDash(data.position)
    }
}
