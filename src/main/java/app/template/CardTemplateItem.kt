/*
 * List item that shows a template's title and content in a data-bound card and forwards clicks to
 * a supplied callback.
 */
package app.template

import android.view.View
import app.core.BaseItem
import app.resource.LayoutIds
import androidx.lifecycle.LifecycleOwner
import com.belberio.cpms.lib_common.databinding.CardTemplateViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder

class CardTemplateItem(
    data: TemplateInfoModel,
    private val clickListener: () -> Unit
) : BaseItem<TemplateInfoModel>(data), View.OnClickListener {

    override fun onClick(view: View) {
        clickListener()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.cardTemplateViewModel
    }

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        // Returns without binding when the holder yields no binding of this type.
        val binding = holder.bind<CardTemplateViewModelBinding>() ?: return
        binding.executePendingBindings()
        // Exposes this item to the layout as its view model.
        binding.viewModel = this
        // Null when the context is not a LifecycleOwner, and the binding then has no lifecycle
        // owner.
        binding.lifecycleOwner = holder.itemView.context as? LifecycleOwner
        binding.title.text = model.title
        binding.content.text = model.content
    }
}
