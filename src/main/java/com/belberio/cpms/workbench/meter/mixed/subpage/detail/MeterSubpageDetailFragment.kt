/*
 * Shows one meter's reading detail as tabbed pages and reloads them whenever the selected month
 * changes. onInitView sets the shared title, seeds the view model with the meter's time, and
 * observes the month. Each month value calls requestData, which copies meterInfo with that month
 * as its meterTime and asks the view model for data. A successful result that carries data goes to
 * setupPager, which rebuilds the pager adapter and the tab mediator. loadData binds the view model
 * to the layout and wires the bottom button, whose stroke click goes back.
 */
package com.belberio.cpms.workbench.meter.mixed.subpage.detail

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialog3.LoadingDialogHelper
import app.meter.DetailPagerAdapter
import app.meter.MeterSubpageDetailInfo
import app.meter.MeterSubpageDetailViewModel
import app.page3.BaseBindingFragment
import flowext.collect
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentGarsaRelSubpageBinding
import com.belberio.cpms.workbench.meter.mixed.MeterTitleModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import meter.model.GarsaRelInfoModel
import mirebex.MireBexSharedViewModel

@Route(path = "/meter/mixed/subpage/detail")
class MeterSubpageDetailFragment : BaseBindingFragment<FragmentGarsaRelSubpageBinding>() {

    @Autowired(name = "meterInfo")
    @JvmField
    var meterInfo: GarsaRelInfoModel? = null

    private val viewModel by viewModels<MeterSubpageDetailViewModel>()
    /**
     * Because it is scoped to the hosting activity, the title set here reaches other users of the
     * same activity view model.
     */
    private val sharedViewModel: MireBexSharedViewModel by activityViewModels()
    private var tabMediator: TabLayoutMediator? = null

    override fun onInitView() {
        sharedViewModel.setTitleModel(MeterTitleModel("抄表详情"))
        viewModel.submitKeyword(meterInfo?.meterTime)
        // The fragment is the lifecycle owner, and month.format2() becomes the meterTime of each
        // request.
        viewModel.uiState.month.observe(this) { month -> requestData(month.format2()) }
    }

    /**
     * 初始化底部按钮，点击描边按钮返回上一页
     */
    override fun loadData() {
        binding.viewModel = viewModel
        // The lifecycle owner lets the layout's bindings react to LiveData changes on the view
        // model.
        binding.lifecycleOwner = this@MeterSubpageDetailFragment

        binding.bottomButton.setMeterMoreInfo(meterInfo)

        binding.bottomButton.setOnStrokeClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * 根据请求结果进行内容区的展示，初始化Pager
     */
    private fun setupPager(data: MeterSubpageDetailInfo) {
        binding.pager2.adapter = DetailPagerAdapter(this@MeterSubpageDetailFragment, data)
        // The limit equals the tab count, so every page stays created off screen; for example,
        // with 3 tabs the limit is 3 on each side, which covers all of them.
        binding.pager2.offscreenPageLimit = data.meterTabs.size
        // Tab titles come from meterTabs by position; a position with no tab gets a null title
        // instead of throwing. The previous month's mediator is detached first.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tab, binding.pager2, false, true) { tab, position ->
            tab.text = data.meterTabs.getOrNull(position)?.title
        }.also { it.attach() }
    }

    /***
     * 根据月份来获取不同的数据，每个月打开这里进行获取
     */
    private fun requestData(meterId: String?) {
        // The field itself stays unchanged and only the copy carries the month; if meterInfo is
        // null, null is passed on.
        val meterInfo = meterInfo?.run {
            copy(meterTime = meterId)
        }
        // The loading dialog is dismissed when the flow ends, whether it fails or not.
        viewModel.requestGarsaRel(meterInfo)
            .onStart { LoadingDialogHelper.showDialog("加载中...") }
            .onCompletion { LoadingDialogHelper.dismissDialog() }
            .catch { }
            .collect(lifecycleScope) { result ->
                if (result.isOkWithData) {
                    // A failed result, or one without data, leaves the current pager as it is.
                    setupPager(result.data!!)
                }
            }
    }

}
