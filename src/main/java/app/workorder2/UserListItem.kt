/*
 * A list card for a task handler that shows avatar initials, name, job title and a resting marker,
 * plus a call button that dials the mobile number.
 */
package app.workorder2

import android.graphics.drawable.Drawable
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
     * Cards may be rebound, so hidden views and cleared drawables are restored here to keep
     * state from a previous binding from persisting.
     */
    override fun bindView(binding: ItemUserListBinding, payloads: List<Any>) {
        binding.ivPhoneCall.setDebouncedClickListener {
            UrlIntentHandler().handleUrl("tel:" + data.mobile)
        }
        if (data.mobile.isNullOrBlank()) {
            binding.ivPhoneCall.visibility = View.GONE
        } else {
            binding.ivPhoneCall.visibility = View.VISIBLE
        }
        // The first bind stores the name's original compound drawables in its tag, and later binds
        // reuse them. After a clear, compoundDrawables would return only nulls.
        val nameDrawables = (binding.tvName.tag as? Array<*>)
            ?: binding.tvName.compoundDrawables.also { binding.tvName.tag = it }
        if (!data.isResting)
            binding.tvName.setCompoundDrawables(null, null, null, null)
        else
            binding.tvName.setCompoundDrawables(
                nameDrawables[0] as Drawable?, nameDrawables[1] as Drawable?,
                nameDrawables[2] as Drawable?, nameDrawables[3] as Drawable?
            )
        // Shows the last two characters of the name, so a four-letter name gives its final two
        // letters; a null name gives null text.
        binding.ivHead.text =
            data.userName?.takeLast(2)
        binding.tvName.text = data.userName
        binding.tvJobTitle.setTextOrDash(data.position)
    }
}
