/*
 * Shows the third step, a check page for the new meter. Strings, shop info, info lists and
 * dividers are each mapped to a card. onInitView gives the view model the routed meterId and
 * meterViewModel.meterId. loadData reloads rows each time meterViewModel.meterIdLive emits,
 * setting the original number first. The step advances only once viewModel.detailValue is set.
 */
package com.belberio.cpms.workbench.meter.replace.fragments

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentMeterReplaceLayoutBinding
import com.belberio.cpms.workbench.meter.replace.BaseMeterReplaceFragment
import app.core.BaseItem
import app.meter.replace.MeterReplaceThreeViewModel
import util.collect
import card.DividerCard
import card.DividerModel
import card.TitleInfoCard
import equipment.MeterShopInfoModel
import app.metershop.MeterRelatedShopCard
import form2.InfoListModel
import meter.detail.GarsaRelTextCard
import tools.ToastUtils2
import com.mikepenz.fastadapter.adapters.ModelAdapter
import java.io.Serializable

@Route(path = "/meter/detail/exchangeFragmentThree")
class MeterReplaceThreeFragment : BaseMeterReplaceFragment<FragmentMeterReplaceLayoutBinding>() {

    /** 路由传入的表ID */
    @Autowired(name = "meterId")
    @JvmField
    var meterId: String? = null

    private val viewModel by viewModels<MeterReplaceThreeViewModel>()

    /**
     * String rows become GarsaRelTextCard, and unmatched types map to null.
     */
    private val pageAdapter = ModelAdapter<Any, BaseItem<out Serializable>>({
        when (it) {
            is String -> GarsaRelTextCard(it)
            is MeterShopInfoModel -> MeterRelatedShopCard(it)
            is InfoListModel -> TitleInfoCard(it)
            is DividerModel -> DividerCard(it)
            else -> null
        }
    })

    override fun onInitView() {
        super.onInitView()
        // Either id may be null and is passed as it is.
        viewModel.setIds(meterId, meterViewModel.meterId)
    }

    /** 下一步 */
    override fun onNextStepRequested() {
        // With no detail loaded, the toast says the new-meter check information is empty and the
        // page stays.
        if (viewModel.detailValue != null) {
            goToNextStep()
        } else {
            ToastUtils2.show("新表核对信息为空")
        }
    }

    override fun loadData() {
        // The empty refresh lambda means the list itself starts no request, so loading relies on
        // the observer below.
        binding.pageList.init(pageAdapter, pagination = false) {}
        // Observes with the fragment as owner. Every emission starts a new collection in
        // lifecycleScope, so repeated emissions mean repeated requests.
        meterViewModel.meterIdLive.observe(this) {
            // The emitted value is set before requestData is called.
            viewModel.setOriginalNo(it)
            viewModel.requestData()
                .collect(lifecycleScope) { result ->
                    binding.pageList.bindResponse(result)
                }
        }
    }
}
