/*
 * Shows a title above a vertical list of rows built from an InfoListModel, with an optional link.
 * bindView hands the model to dataHolder and sets this card as the binding's view model. It then
 * feeds infoList through itemAdapter, which wraps each InfoItemModel in a CardInfoModel using the
 * list's infoListFontSize. The link is shown only when both routerTitle and routerAction are set,
 * and a tap then calls routerAction.
 */
package card

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BaseItem
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardTitleInfoListBinding
import com.belberio.lib.page.adapter.PageViewHolder
import form2.InfoItemModel
import form2.InfoListModel
import ui.click.setDebouncedClickListener
import adapter.AdapterFactory
import recycler.BaseRecyclerAdapter

/**
 * 标题 - 基本详情卡配置
 *
 * @param data InfoListModel
 */
class TitleInfoCard(
    data: InfoListModel
) : BaseItem<InfoListModel>(data) {
    override fun getLayoutId(): Int
        = LayoutIds.cardTitleInfoList

    val data: InfoListModel = data

    val dataHolder = observable.ObservableValue<InfoListModel>()

    /**
     * 数据实体映射卡片映射
     * 使用传入的配置 data
     */
    private val itemAdapter = BaseRecyclerAdapter<Any, CardInfoModel> { data ->
        if (data is InfoItemModel) CardInfoModel(data, this.data.infoListFontSize) else null
    }

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val binding = holder.bindingOf<CardTitleInfoListBinding>() ?: return
        dataHolder.o(model)
        binding.viewModel = this
        binding.lifecycleOwner = binding.root.context as? LifecycleOwner
        binding.desc.adapter = AdapterFactory.factory.create(itemAdapter)
        binding.desc.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        // A null infoList skips setData, so itemAdapter keeps whatever data it already held.
        model.infoList?.let { list ->
            itemAdapter.setData(list)
            itemAdapter.factory?.refresh()
        }

        // 处理跳转信息
        if (model.routerTitle != null && model.routerAction != null) {
            binding.tvRouter.isVisible = true
            binding.tvRouter.setText(model.routerTitle)
            binding.tvRouter.setDebouncedClickListener { model.routerAction?.invoke() }
        } else {
            // The link is hidden and its listener cleared here, so a reused view does not keep a
            // link or click handler from an earlier bind.
            binding.tvRouter.isVisible = false
            binding.tvRouter.setOnClickListener(null)
        }

        binding.title.paint.isFakeBoldText = true
        // Applies pending binding values to the views now, rather than at the next frame.
        binding.executePendingBindings()
    }
}
