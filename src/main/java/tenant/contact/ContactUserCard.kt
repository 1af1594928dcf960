/*
 * Binds one UserRole as a contact card: the layout reads this view model's fields, the call icon
 * shows only when a phone exists, and dialPhone opens the dialer with that number.
 */
package tenant.contact

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import app.page.recycler.PageViewHolder2
import com.belberio.cpms.module_tenant.databinding.CardContactUserViewModelBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import form2.UserRole
import hc.LayoutIds
import pl.ToastUtils

class ContactUserCard(builder: CardBuilder) : GenericCardViewModel<UserRole>(builder) {
    override fun getLayoutId() = LayoutIds.card_contact_user_view_model
    /**
     * The last two characters of userName, so "abcd" gives "cd"; shorter names stay whole.
     */
    val formattedText = model.userName.takeLast(2)
    /**
     * Holds model.position, or "--" when it is null; computed once at construction.
     */
    val phone = this.model.position ?: "--"

    fun dialPhone(view: View) {
        val phone = model.phone
        if (phone.isNullOrEmpty()) {
            ToastUtils.showToast("用户无手机号")
            return
        }
        // ACTION_VIEW with a tel: URI opens the dialer without calling, needing no call
        // permission.
        Intent(Intent.ACTION_VIEW).setData(Uri.parse("tel:$phone")).let {
            view.context.startActivity(it)
        }
    }

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val binding = viewHolder.binding as CardContactUserViewModelBinding? ?: return
        binding.viewModel = this
        binding.executePendingBindings()
        binding.ivPhoneCall.visibility =
            if (model.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Any status other than "REST" clears the name's side icons; "REST" restores the layout's.
        val nameDrawables = (binding.tvName.tag as? Array<*>)
            ?: binding.tvName.compoundDrawables.also { binding.tvName.tag = it }
        // The first bind caches the layout's drawables in the tag, so recycled views cleared
        // earlier can restore them.
        if (model.status != "REST") {
            binding.tvName.setCompoundDrawables(null, null, null, null)
        } else {
            binding.tvName.setCompoundDrawables(
                nameDrawables[0] as Drawable?, nameDrawables[1] as Drawable?,
                nameDrawables[2] as Drawable?, nameDrawables[3] as Drawable?
            )
        }
    }
}
