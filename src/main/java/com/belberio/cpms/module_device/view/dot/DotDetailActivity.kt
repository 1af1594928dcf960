package com.belberio.cpms.module_device.view.dot

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_device.R
import com.belberio.cpms.module_device.databinding.ActivityLocationDetailBinding
import com.belberio.lib.common.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import app.device.DeviceInfoViewModel
import app.draft.OfflineTaskStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.FragmentListAdapter
import location.LocationViewModel
import text.setTextOrDash
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider

/**
 * 点位详情页面
 */
@Route(path = "/device/go/dot/detail")
class DotDetailActivity : BaseActivity(), ToolbarProvider, ClassifyPageView {

    /**
     * Passed to both child fragments and to the detail load. A null id becomes an empty string
     * when it is loaded.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String? = null

    /**
     * Copied into deviceViewModel.isEditable in initData.
     */
    @JvmField
    @Autowired(name = "from")
    var fromPage: Boolean = false

    private val binding by lazy {
        ActivityLocationDetailBinding.inflate(layoutInflater)
    }

    private val dotViewModel by viewModels<LocationViewModel>()
    private val deviceViewModel by viewModels<DeviceInfoViewModel>()

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.title.text = resources.getText(R.string.device_dot_detail)
        binding.tvSecLocation.isVisible = false
        val fragments = createFragments()
        binding.vp2Content.adapter = FragmentListAdapter(fragments, this)
        // Setting the limit to the fragment count (two) keeps both pages alive instead of
        // recreating them on swipe.
        binding.vp2Content.offscreenPageLimit = fragments.size
        // Tab titles are read by position from a string array, so it needs at least as many
        // entries as there are fragments.
        TabLayoutMediator(binding.tlContent, binding.vp2Content, false, true) { tab, position ->
            tab.text = resources.getStringArray(R.array.dot_detail_tab_title)[position]
        }.attach()
    }

    override fun initData() {
        deviceViewModel.isEditable = fromPage
        dotViewModel.loadDotDetail(deviceId.orEmpty())
        dotViewModel.dotDetailLiveData.observe(this) {
            binding.tvLocationName.setTextOrDash(it?.pointName)
            // The tag appears only when OfflineTaskStore has a stored detail for this point. A
            // missing detail queries with an empty id.
            binding.tagContainer.isVisible = OfflineTaskStore.getObjectDetail(it?.pointId.orEmpty()) != null
        }
        deviceViewModel.pageCount.observe(this) {
            if (deviceViewModel.isFirstPage) {
                binding.tlContent.getTabAt(if (it <= 0) 1 else 0)?.select()
            }
        }
        dotViewModel.enabled.observe(this) {
            if (it)
                showErrorView()
        }
    }

    /**
     * The error shown carries dotViewModel.currentId, and the page then closes after the delay.
     */
    private fun showErrorView() {
        binding.contentGroup.visibility = View.GONE
        showError(dotViewModel.currentId)
        // Leave the page two seconds after showing the error
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            finish()
        }
    }

    private fun createFragments(): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()
        fragments.add(
            ARouter.getInstance().build("/device/detail/todo")
                .withString("id", deviceId)
                .withInt("from", 1002)
                .navigation() as Fragment
        )
        fragments.add(
            ARouter.getInstance().build("/device/detail/operation")
                .withString("deviceId", deviceId).withInt("from", 1002)
                .navigation() as Fragment
        )
        return fragments
    }
}
