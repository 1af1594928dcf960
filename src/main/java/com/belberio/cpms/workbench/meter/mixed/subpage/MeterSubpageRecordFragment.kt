/*
 * Shows a paged list of meter records with two buttons that open the edit page. The router injects
 * meterInfo and meterPageType into fields. loadData hands meterInfo to the buttons and sets up the
 * page view. Its load callback asks the view model for data, gives each response's extraInfo to
 * the activity-wide shared view model, and then binds the response to the page view. The adapter
 * turns each model into a card by the model's runtime type.
 */
package com.belberio.cpms.workbench.meter.mixed.subpage

import android.app.Activity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.BaseItem
import app.meter3.GarsaRelChartItemModel
import app.meter3.GarsaRelSimpleItemModel
import app.meter4.MeterSubpageRecordViewModel
import app.garsarel.card.GarsaRelAttachmentItem
import app.garsarel.card.GarsaRelChartItem
import app.page3.BaseBindingFragment
import util.collect
import app.workbench.meter.MeterShopCard
import app.workbench.meter.MeterShopTitleCard2
import card.DividerCard
import card.DividerModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelSimpleItemBinding
import com.belberio.cpms.module_workbench.databinding.FragmentMeterRecordSubpageBinding
import mirebex.MireBexSharedViewModel
import com.belberio.cpms.workbench.meter.mixed.MixedMeterConfig
import com.belberio.lib.page.adapter.PageViewHolder
import res.LayoutIds
import java.io.Serializable
import kotlinx.coroutines.flow.onEach
import meter.model.MeterAttachmentModel
import meter.model.GarsaRelInfoModel
import meter.model.MeterShopItemListModel
import meter.model.MeterShopPackModel
import router.RouterHelper
import com.mikepenz.fastadapter.adapters.ModelAdapter

@Route(path = "/meter/mixed/subpage/record")
class MeterSubpageRecordFragment : BaseBindingFragment<FragmentMeterRecordSubpageBinding>() {
    private val viewModel: MeterSubpageRecordViewModel by viewModels()
    /**
     * Scoped to the host activity, so the parsed title is shared with the activity and any other
     * fragment that uses it; viewModel above belongs to this fragment alone.
     */
    private val sharedViewModel: MireBexSharedViewModel by activityViewModels()

    /**
     * Picks a card by the model's class. Any model type not listed here maps to null.
     */
    private val adapter = ModelAdapter<Any, BaseItem<out Serializable>> { model ->
        when (model) {
            is MeterShopPackModel -> MeterShopCard(model)
            is MeterShopItemListModel -> MeterShopTitleCard2(model)
            is DividerModel -> DividerCard(model)
            is MeterAttachmentModel -> GarsaRelAttachmentItem(model)
            is GarsaRelSimpleItemModel -> object : BaseItem<GarsaRelSimpleItemModel>(model) {
                override fun getLayoutId() = LayoutIds.card_meter_detail_simple_item
                // If the holder holds no CardGarsaRelSimpleItemBinding, the row is left unbound.
                override fun bind(holder: PageViewHolder, payloads: List<Any>) {
                    super.bind(holder, payloads)
                    val model = this.model
                    val binding = holder.getBinding<CardGarsaRelSimpleItemBinding>()
                    if (binding != null) {
                        binding.model = model
                        // Applies the new model right away, so a recycled row does not show the
                        // previous model's values until the next frame.
                        binding.executePendingBindings()
                    }
                }
            }

            is GarsaRelChartItemModel -> GarsaRelChartItem(model)
            else -> null
        }
    }

    override fun onInitView() {
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
    }

    @JvmField
    @Autowired(name = "meterInfo")
    var meterInfo: GarsaRelInfoModel? = null

    /**
     * Falls back to the DETAIL code when the route gives no "meterPageType".
     */
    @JvmField
    @Autowired(name = "meterPageType")
    var meterPageType: Int = MixedMeterConfig.DETAIL.code

    override fun loadData() {
        // Reads the injected fields, so they must already be set when loadData runs.
        binding.meterButton.setMeterMoreInfo(meterInfo)
        binding.meterButton.setOnStrokeClickListener { onStrokeEdit(it) }
        binding.meterButton.setOnSolidClickListener { onSolidEdit(it) }
        val pageView = binding.pageView
        pageView.initDefault(adapter, false, dataOnLoad = {
            viewModel.request(meterPageType, meterInfo).onEach {
                val model = it.data
                sharedViewModel.parseTitleModel(model?.extraInfo)
            }.collect(lifecycleScope) {
                binding.pageView.bindResponseDefault(it)
            }
        })
    }

    /**
     * Opens the edit page with a copy of meterInfo whose actionTarget is 3; meterInfo itself is left
     * unchanged. When meterInfo is null, null is passed as the "meterInfo" extra.
     */
    private fun onStrokeEdit(v: View) {
        val info = meterInfo?.copy(
            actionTarget = 3
        )
        val postcard = RouterHelper.instance().build("/meter/detail/edit")
            .withSerializable("meterInfo", info)
        // If the view's context is not an Activity, navigation runs without request code 256, so
        // no result comes back to an activity.
        val activity = v.context as? Activity
        if (activity == null) {
            postcard.navigation()
        } else {
            postcard.navigation(activity, 256)
        }
    }

    /**
     * Same flow as onStrokeEdit, but the copy carries actionTarget 2. Both handlers use request code
     * 256, so a result cannot tell which button started the edit.
     */
    private fun onSolidEdit(v: View) {
        val info = meterInfo?.copy(
            actionTarget = 2
        )
        val postcard = RouterHelper.instance().build("/meter/detail/edit")
            .withSerializable("meterInfo", info)
        val activity = v.context as? Activity
        if (activity == null) {
            postcard.navigation()
        } else {
            postcard.navigation(activity, 256)
        }
    }
}
