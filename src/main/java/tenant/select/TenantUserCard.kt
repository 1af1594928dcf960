/*
 * Represents one selectable user card in the tenant picker. Binding copies model.selected into the
 * checked LiveData, gives the layout the card itself as its view model, and styles the role tag
 * and avatar. Taps go through onClick and then setChecked, which asks the onCheckedChange callback
 * before updating both the model and the LiveData.
 */
package tenant.select

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.core.BaseItem
import app.core.ImageLoader2
import app.resource.ResourceIds
import com.belberio.cpms.module_tenant.databinding.CardMultipleSelectUserBinding
import com.belberio.lib.page.adapter.PageViewHolder
import form2.TenantUser
import tenant.resource.LayoutIds

class TenantUserCard(
    model: TenantUser,
    val onCheckedChange: ((TenantUserCard, Boolean) -> Boolean)?
) : BaseItem<TenantUser>(model), View.OnClickListener {
    val checked = MutableLiveData(false)

    /**
     * Only the shop manager and assistant store manager roles get the purple tag; any other value,
     * including null, gets the orange one.
     */
    fun styleRole(role: TextView, value: String?) {
        if (value == TenantUser.Role.SHOP_MANAGER.value ||
            value == TenantUser.Role.ASSISTANT_STORE_MANAGER.value
        ) {
            role.setTextColor(Color.parseColor("#896CFE"))
            role.setBackgroundResource(ResourceIds.bgTagPurple)
        } else {
            role.setTextColor(Color.parseColor("#FA8C16"))
            role.setBackgroundResource(ResourceIds.bgTagOrange)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.cardMultipleSelectUser
    }

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        val binding = holder.getBinding<CardMultipleSelectUserBinding>()?: return
        // Resets checked from the model on each bind, so a reused card never shows the previous
        // user's state.
        checked.value = model.selected
        // The lifecycle owner lets the layout observe checked; it is supplied through the host
        // callback.
        holder.setHostCallback { owner: LifecycleOwner? -> binding.lifecycleOwner = owner }
        binding.viewModel = this@TenantUserCard
        binding.executePendingBindings()

        val tvPosition = binding.tvPosition
        styleRole(tvPosition, model.position)

        ImageLoader2.getInstance().load(
            binding.ivAvatar.context,
            model.avatars?.getOrNull(0)?.url ?: "",
            binding.ivAvatar
        )
    }

    fun setChecked(checked: Boolean) {
        // With no callback the result is false and the state stays unchanged; only a true answer
        // updates both the model and the LiveData.
        val res = onCheckedChange?.invoke(this,checked) ?: false
        if(res){
            model.selected = checked
            this.checked.value = checked
        }
    }

    override fun onClick(v: View) {
        val isChecked = checked.value
        // A null checked value is treated as false, so the first tap checks the card.
        setChecked(!(isChecked ?: false))
    }
}
