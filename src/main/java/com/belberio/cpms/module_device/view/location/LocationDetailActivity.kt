/*
 * Shows the detail page for one location, with a short and long title header, an optional tag area
 * and two tabs that hold the work ("作业") and operation ("运营") fragments in a ViewPager2. initViews
 * builds both fragments through ARouter routes and links them to the TabLayout; initObservers
 * starts loading with deviceId and reacts to three LiveData streams. The first page count from
 * DeviceInfoViewModel chooses the starting tab, and a true value from the enabled stream hides the
 * content and closes the screen after two seconds.
 */
package com.belberio.cpms.module_device.view.location

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.device.DeviceInfoViewModel
import app.draft.OfflineTaskStore
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_device.databinding.ActivityLocationDetailBinding
import com.belberio.lib.common.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import device.network.CookieJar
import device.network.TodoLabelIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.FragmentListAdapter
import location.LocationViewModel
import text.util.setTextOrDash

class LocationDetailActivity : BaseActivity(), ToolbarProvider, ClassifyPageView {

    /**
     * Inflated once on first use, so getRootView, getToolbar and the observers all work on the
     * same view tree.
     */
    private val binding: ActivityLocationDetailBinding by lazy {
        ActivityLocationDetailBinding.inflate(layoutInflater)
    }
    private val locationViewModel by viewModels<LocationViewModel>()
    private val detailViewModel by viewModels<DeviceInfoViewModel>()


    @Autowired(name = "deviceId")
    @JvmField
    var deviceId: String? = null

    @Autowired(name = "from")
    @JvmField
    var fromPage: Boolean = false


    override fun initObservers() {
        // The ARouter "from" flag is copied into the shared DeviceInfoViewModel, where it decides
        // whether content counts as editable.
        detailViewModel.isEditable = fromPage

        // 加载设备ID对应的详情数据
        locationViewModel.loadLocationDetail(deviceId ?: "")

        // 监听设备数据加载结果
        locationViewModel.locationDetailLiveData.observe(this) { data ->
            // 更新标题栏信息
            binding.tvLocationName.setTextOrDash(data?.locationTitleShort)
            // A null or empty long title shows "--"; otherwise it gets a prefix, so "B1" becomes
            // "位置：B1".
            binding.tvSecLocation.text = data?.locationTitleLong?.takeIf { it.isNotEmpty() }
                ?.let { "位置：$it" } ?: "--"

            // 仅当存在对应对象详情时显示标签区域
            binding.tagContainer.visibility =
                OfflineTaskStore.getObjectDetail(data?.locationId ?: "")
                    ?.let { View.VISIBLE } ?: View.GONE

        }
        // 监听页面数量变化
        detailViewModel.pageCount.observe(this) { count ->
            if (!detailViewModel.isFirstPage) {
                // Only emissions while isFirstPage is true pick a tab. A count of 0 or less
                // selects index 1, the operation tab; a count of 3 selects index 0, the work tab.
                return@observe
            }
            // 数量为0时展示运营页，否则展示作业页
            binding.tlContent.getTabAt(if (count <= 0) 1 else 0)?.select()
        }

        // 最后定义错误处理
        locationViewModel.enabled.observe(this) { error ->
            error.takeIf { it }?.let { showErrorView() }
        }
    }

    /**
     * Hides the content, shows the status view for currentId, then finishes after 2000 ms. Because
     * the delay runs in lifecycleScope, it is cancelled if the activity is destroyed first.
     */
    private fun showErrorView() {
        binding.contentGroup.visibility = View.GONE
        showStatusView(locationViewModel.currentId)
        // 使用生命周期协程处理延迟finish
        lifecycleScope.launch(Dispatchers.Main) {
            kotlinx.coroutines.delay(2000)
            finish()
        }
    }


    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun initViews() {
        // 设置自定义标题
        binding.title.text = resources.getText(TodoLabelIds.locationDetailTitle)
        // tab + viewPager
        val fragments = createTabFragments()
        binding.run {

            vp2Content.apply {
                adapter = FragmentListAdapter(fragments, this@LocationDetailActivity)
                // The limit equals the fragment count (2), so both tabs stay created while the
                // user switches between them.
                offscreenPageLimit = fragments.size
            }

            // Tab titles come from the string array by position, so that array needs at least as
            // many entries as there are fragments.
            TabLayoutMediator(
                tlContent, vp2Content, false, true
            ) { tab, position ->
                tab.text = resources.getStringArray(CookieJar.locationDetailTabs)[position]
            }.attach()
        }

    }

    override fun getRootView(): View {
        return binding.root
    }


    /**
     * The list order is fixed: index 0 is work and index 1 is operation, matching the pageCount
     * tab choice. The routes take the ID under different keys ("id" and "deviceId"), and each cast
     * throws if navigation returns no Fragment.
     */
    fun createTabFragments(): ArrayList<Fragment> {
        val fragments = arrayListOf<Fragment>()
        //作业
        fragments.add(
            ARouter.getInstance().build("/device/detail/todo").withString("id", deviceId)
                .withInt("from", 1003).navigation() as Fragment
        )
        //运营
        fragments.add(
            ARouter.getInstance()
                .build("/device/detail/operation")
                .withString("deviceId", deviceId)
                .withInt("from", 1003)
                .navigation() as Fragment
        )
        return fragments
    }


}
