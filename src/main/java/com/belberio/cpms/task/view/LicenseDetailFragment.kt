/*
 * Shows license detail data in one of two modes, chosen by tabType. With "type_apply", the view
 * model's handlerAdapter is shown with a header, an empty view and an attachment footer. With
 * "type_approve", its traceAdapter is shown with a header and a footer. The view model belongs to
 * the host activity, so its adapters and LiveData are shared with anything else in that activity.
 * onInitView fills the attachment footer from detail updates. loadData sets up the list and
 * pull-to-refresh, which calls loadAll and shows the refresh spinner while requestLoading is true.
 */
package com.belberio.cpms.task.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ClassifyPageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.FragmentLicenseDetailBinding
import com.belberio.cpms.task.databinding.ItemApplyDetailCardAttachBinding
import com.belberio.cpms.task.databinding.LayoutHeadViewLicenseBinding
import com.belberio.lib.common.view.EmptyView
import app.menu.button.BottomSpaceDecoration
import app.task.ui.LicenseDetailViewModel
import app.page3.BaseStatusFragment
import resources.R

/**
 * 车证详情
 */
@Route(path = "/task/go/license/detail")
class LicenseDetailFragment :
    BaseStatusFragment<FragmentLicenseDetailBinding>(),
    ClassifyPageView {
    @JvmField
    @Autowired(name = "tab_type")
    var tabType: String = "type_apply"

    /**
     * The view model is scoped to requireActivity(), so it outlives this fragment and is shared
     * with other fragments in the same activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[LicenseDetailViewModel::class.java]
    }
    private val headBinding by lazy {
        LayoutHeadViewLicenseBinding.inflate(layoutInflater)
    }

    private val attachBinding by lazy {
        ItemApplyDetailCardAttachBinding.inflate(layoutInflater)
    }

    override fun onInitView() {
        // The observer uses the activity as its lifecycle owner, so it stays active until the
        // activity is destroyed, not just while this fragment's view exists.
        viewModel.detailLiveData.observe(requireActivity()) { licenseApplyDetailInfo ->
            // Show the attachment card as a footer once attachment info is present
            val attachmentInfo = licenseApplyDetailInfo.attachmentInfo
            if (attachmentInfo != null) {
                // The footer is the one lazily inflated attachBinding root, so each update
                // overwrites the same text views.
                viewModel.handlerAdapter.addFooterView(attachBinding.root)
                attachBinding.apply {
                    tvAttachName.text = attachmentInfo.attachmentName
                    tvAttachVolume.text = attachmentInfo.attachmentSize
                    tvWebsite.text = attachmentInfo.attachmentDownloadTip
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLicenseDetailBinding {
        return FragmentLicenseDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun loadData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Only these two exact strings set an adapter, and any other tabType leaves the list with
        // no adapter.
        if (tabType == "type_apply") {
            viewModel.handlerAdapter.addHeaderView(headBinding.root)
            viewModel.handlerAdapter.setEmptyView(EmptyView(requireContext()))
            binding.recyclerView.apply {
                adapter = viewModel.handlerAdapter
                addItemDecoration(BottomSpaceDecoration(16f))
            }
            binding.swipeRefreshLayout.apply {
                setOnRefreshListener {
                    viewModel.loadAll()
                }
                viewModel.requestLoading.observe(requireActivity()) {
                    isRefreshing = it
                }
            }
        } else if (tabType == "type_approve") {
            // The header and footer are inflated as two separate views, because one view cannot
            // have two parents, and attachToRoot false applies the list's layout params without
            // adding the view yet.
            val headView = LayoutInflater.from(requireContext()).inflate(
                R.layout.layout_head_view_trace,
                binding.recyclerView,
                false
            )
            viewModel.traceAdapter.addHeaderView(headView)
            val footerView = LayoutInflater.from(requireContext()).inflate(
                R.layout.layout_head_view_trace,
                binding.recyclerView,
                false
            )
            viewModel.traceAdapter.addFooterView(footerView)
            viewModel.traceAdapter.setEmptyView(EmptyView(requireContext(), iconId = R.drawable.no_content_d))
            binding.recyclerView.adapter = viewModel.traceAdapter
            binding.swipeRefreshLayout.apply {
                setOnRefreshListener {
                    viewModel.loadAll()
                }
                // The spinner follows requestLoading, so it also shows loads that did not come
                // from a pull gesture.
                viewModel.requestLoading.observe(requireActivity()) {
                    isRefreshing = it
                }
            }
        }
    }
}
