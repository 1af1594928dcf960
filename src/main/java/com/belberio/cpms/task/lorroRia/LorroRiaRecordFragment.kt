/*
 * Shows the task records of one plan in a list and reloads them on start, on a "plan_job_refresh"
 * event and on pull-to-refresh. Every reload goes through reloadPlanRules with the router-injected
 * planId. The view model is scoped to the host activity, and its state drives this screen: its
 * adapter fills the RecyclerView, its enabled flag switches between the empty view and the
 * content, and its loading flag drives the refresh spinner.
 */
package com.belberio.cpms.task.lorroRia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.FragmentLicenseDetailBinding
import app.event.EventBus
import app.ui.ClassifyPageView
import lorroria.LorroRiaDetailViewModel
import app.page3.BaseStatusFragment

/**
 *  计划规则 - 记录
 */
@Route(path = "/task/go/plan/rule/fragment/record")
class LorroRiaRecordFragment : BaseStatusFragment<FragmentLicenseDetailBinding>(),
    ClassifyPageView {

    /**
     * Shared with the host activity, so the adapter and flags outlive this fragment's views.
     */
    private val viewModel by activityViewModels<LorroRiaDetailViewModel>()

    @JvmField
    @Autowired(name = "planId")
    var planId: String? = null

    override fun onInitView() {

        // Observed with the fragment itself as owner, not its view, so events arrive for the
        // fragment's whole lifecycle.
        EventBus.instance.observe("plan_job_refresh", this) {
            reloadPlanRules()
        }

        reloadPlanRules()

        // Observed with the fragment's view lifecycle as owner, so this observer ends with the
        // view.
        viewModel.enabled.observe(viewLifecycleOwner) {
            if (it) showEmptyView()
            else showContent()
        }

        viewModel.loading.observe(this) {
            // Spinner state follows the view model, so loads started by the event or by onInitView
            // also show it.
            binding.swipeRefreshLayout.isRefreshing = it
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadPlanRules()
        }
    }

    private fun reloadPlanRules() {
        // Every refresh path ends here, so records are always requested for the current planId.
        viewModel.requestTaskRecords(planId)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLicenseDetailBinding {
        return FragmentLicenseDetailBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter instance belongs to the view model, so a recreated view gets the same
        // adapter back.
        binding.recyclerView.adapter = viewModel.adapter
    }
}
