/*
 * Holds one tenant user as a list card. On binding, it sets itself as the layout's view model,
 * styles the position label and loads the first avatar. A click asks the listener to accept the
 * toggled selection, and the flag changes only if the listener agrees. The page model may also
 * clear the flag directly when another card is chosen or on reset.
 */
package prinora

import android.graphics.Color
import android.view.View
import android.widget.TextView
import observable.ObservableValue
import app.core.BaseItem
import app.core.ImageLoader2
import app.resource.ResourceIds
import com.belberio.cpms.module_tenant.databinding.CardPrinoRaUserViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import form2.TenantUser
import hc.LayoutIds

/**
 * 单个用户卡片的 ViewModel：持有选中状态，直接绑定 binding.viewModel。
 * 选中状态只有在 listener 返回 true 时才会更新。
 */
class TenantUserCardViewModel(
    model: TenantUser,
    val listener: ((TenantUserCardViewModel, Boolean) -> Boolean)?
) : BaseItem<TenantUser>(model), View.OnClickListener {

    /**
     * Read by the layout binding and written by setSelected here, or cleared by the page model.
     */
    val selected = ObservableValue(false)

    override fun getLayoutId(): Int = LayoutIds.cardPrinoRaUserViewModel

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        // Stops before binding when the holder returns no binding.
        val binding = holder.bind() as CardPrinoRaUserViewModelBinding? ?: return
        holder.setHostCallback { binding.lifecycleOwner = it }
        binding.viewModel = this
        // Applies the view model right away, before the position label and avatar are set on the
        // views directly.
        binding.executePendingBindings()
        // 渲染头像和角色
        styleRole(binding.tvPosition, model.position)
        // Uses the first avatar's URL and falls back to an empty URL when the user has none.
        ImageLoader2.getInstance().load(binding.ivAvatar.context, model.avatars?.getOrNull(0)?.url.orEmpty(), binding.ivAvatar)
    }

    fun styleRole(tv: TextView, pos: String?) {
        // Shop managers and assistant store managers get one colour and the manager background.
        // Any other position, including null, gets the default pair.
        if (pos == TenantUser.Role.SHOP_MANAGER.tag || pos == TenantUser.Role.ASSISTANT_STORE_MANAGER.tag) {
            tv.setTextColor(Color.parseColor("#896CFE"))
            tv.setBackgroundResource(ResourceIds.managerPositionBackground)
        } else {
            tv.setTextColor(Color.parseColor("#FA8C16"))
            tv.setBackgroundResource(ResourceIds.defaultPositionBackground)
        }
    }

    /**
     * Selection changes only when the listener returns true; with no listener the card never
     * becomes selected.
     */
    // FastAdapter's item declares the isSelected property, whose setter has this JVM name.
    @JvmName("setCardSelected")
    fun setSelected(isSelected: Boolean) {
        // The listener runs first, so the page model can uncheck the other cards before this
        // card's own flag is set.
        if (listener?.invoke(this, isSelected) == true) {
            this.selected.setValue(isSelected)
        }
    }

    override fun onClick(v: View) {
        // Toggles the flag, and a null value counts as unselected, so the card becomes selected.
        setSelected(selected.value != true)
    }
}
