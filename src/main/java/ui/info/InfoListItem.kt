/*
 * Renders a titled card whose body is a nested vertical list of info rows. The adapter maps each
 * entry of model.infoList to a row item by its model class: copyable text, phone, email, contacts
 * or image. Any other type maps to null. On bind the card publishes its model through liveData,
 * wraps the adapter via AdapterFactory, installs a vertical LinearLayoutManager, loads the entries
 * and notifies the current adapter.
 */
package ui.info

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseItem
import app.model3.CommonInfoItemModel
import app.model3.ContactsInfoModel
import app.model3.EmailInfoItemModel
import app.model3.ImageInfoModel
import app.model3.PhoneInfoItemModel
import app.model3.TitleInfoListModel
import com.belberio.cpms.lib_common.R
import com.belberio.cpms.lib_common.databinding.CardCommonTitleInfoListBinding
import com.belberio.lib.page.adapter.PageViewHolder
import java.io.Serializable
import up.AdapterFactory
import vp.BaseRecyclerAdapter

class InfoListItem(val data: TitleInfoListModel) : BaseItem<TitleInfoListModel>(data) {
    val liveData = MutableLiveData<TitleInfoListModel>()
    val detail: androidx.lifecycle.LiveData<TitleInfoListModel> get() = liveData

    // Creates the item for each entry of the info list by its model type
    private val adapter = BaseRecyclerAdapter<Any, BaseItem<out Serializable?>> { model ->
        when (model) {
            is CommonInfoItemModel -> CopyInfoItem(model)
            is PhoneInfoItemModel -> PhoneItem(model)
            is EmailInfoItemModel -> EmailItem(model)
            is ContactsInfoModel -> ContactItem(model)
            is ImageInfoModel -> ImageItem(model)
            else -> null
        }
    }

    override fun layoutResId(): Int {
        return R.layout.card_common_title_info_list
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        // When bindingOf yields null, everything after super.onBind is skipped.
        holder.bindingOf<CardCommonTitleInfoListBinding>()?.let {
            liveData.value = model
            it.viewModel = this
            it.lifecycleOwner = it.root.context as? LifecycleOwner
            // A new wrapper and layout manager are built on every bind. The inner adapter instance
            // is created once per item and reused.
            it.desc.adapter = AdapterFactory.instance.wrap(adapter)
            it.desc.layoutManager = LinearLayoutManager(
                it.root.context,
                RecyclerView.VERTICAL,
                false
            )
            adapter.setItems(model.infoList)
            adapter.currentAdapter?.notifyChanged()
            // The title is bolded by faking bold on its paint, not by changing its typeface.
            it.title.paint.isFakeBoldText = true
            it.executePendingBindings()
        }
    }
}
