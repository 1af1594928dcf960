/*
 * Shows a shop's detail: a header with name, number and colored staging status, plus three
 * router-built pages (info, to-do, operation records) under tabs. deviceId and from arrive from
 * the route. initData copies from into DeviceInfoViewModel.isEditable, loads the shop through
 * ShopDetailViewModel when deviceId is set, and binds the header to its detail. A first-page count
 * above zero selects the to-do tab, and the add-operation-record event selects the records tab. An
 * error state hides the content, shows an error view and closes the activity after two seconds.
 */
package com.belberio.cpms.module_device.view.shop

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.device.DeviceInfoViewModel
import app.draft.OfflineTaskStore
import app.event.EventBus
import router.RouterHelper
import app.shopdetail.ShopDetailViewModel
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import app.workorder4.WorkOrderStatusMapper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_device.R
import com.belberio.cpms.module_device.databinding.ActivityDeviceInfoDetailBinding
import com.belberio.lib.common.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.FragmentListAdapter
import text.setTextOrDash

@Route(path = "/device/go/shop/detail")
class ShopInfoActivity : BaseActivity(), ToolbarProvider, ClassifyPageView {
    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String? = null

    /*来源，是否编辑进入*/
    @JvmField
    @Autowired(name = "from")
    var from: Boolean = false

    /**
     * Inflated on first access, which getRootView and every view lookup share, so all of them use
     * one view tree.
     */
    private val binding: ActivityDeviceInfoDetailBinding by lazy {
        ActivityDeviceInfoDetailBinding.inflate(
            layoutInflater
        )
    }

    private val infoViewModel by viewModels<ShopDetailViewModel>()

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun initData() {
        // Set before any observer is registered, so the flag is in place before any page data is
        // handled.
        shopViewModel.isEditable = from
        EventBus.observe("event_add_operation_record_success", this) {

            // Index 2 is the operation-record page from tabFragments; the safe call skips the
            // selection if that tab does not exist.
            binding.tlContent.getTabAt(2)?.select()
            infoViewModel.loading4.value = true
        }

        shopViewModel.pageCount.observe(this) {
            // Only counts for the first page can switch tabs, so loading later pages never moves
            // the user.
            if (!shopViewModel.isFirstPage) {
                return@observe
            }

            // For example, a first-page count of 3 selects tab 1, the to-do page, while 0 leaves
            // the current tab.
            if (it > 0) {
                binding.run {
                    binding.tlContent.getTabAt(1)?.select()
                }
            }
        }
        // A null id skips the load, so detail never emits and the header stays as laid out.
        deviceId?.let {
            //初始化基本数据
            infoViewModel.loadShopDetail(it)
        }
        infoViewModel.detail.observe(this) {
            binding.header.tvDeviceName.setTextOrDash(it.shopName)
            binding.header.tvValuePosition.setTextOrDash(it.shopNo)
            //状态(分期状态)

            binding.header.tvDeviceStatus.text = it.stagingStatus
            // The status code picks both the text color and the background, so both always reflect
            // the same status.
            binding.header.tvDeviceStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    WorkOrderStatusMapper.toDecorationColor(
                        it.stagingStatusCode
                    )
                )
            )
            binding.header.tvDeviceStatus.setBackgroundResource(
                WorkOrderStatusMapper.toDecorationStage(
                    it.stagingStatusCode
                )
            )

            //离线数据标识
            binding.header.tagContainer.isVisible =
                OfflineTaskStore.getObjectDetail(it.shopNo ?: "") != null

        }

        // Only true is acted on; a false value leaves the page as it is.
        infoViewModel.errorState.observe(this) {
            if (it) {
                showErrorView()
            }
        }

    }

    //展示异常页面
    private fun showErrorView() {
        // The content is hidden first so the error view is not drawn over stale detail.
        binding.layoutContent.isVisible = false
        showErrorView(id = infoViewModel.shopId)
        // Tied to lifecycleScope, so the delayed finish is cancelled if the activity is destroyed
        // within the 2000 ms.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            finish()
        }
    }

    override fun getRootView(): View = binding.root

    /*Tab相关的fragment*/
    private val tabFragments: ArrayList<Fragment>
        get() {
            // A computed getter: every read builds new fragment instances through the router,
            // which is why initView reads it only once.
            val fragments = ArrayList<Fragment>()
            fragments.add(
                RouterHelper.instance().build("/device/shop/detail/info")
                    .navigation() as Fragment,
            )
            // The to-do and operation pages both get the shop id and the same from code, 1004.
            fragments.add(
                RouterHelper
                    .instance().build("/device/detail/todo")
                    .withString("id", deviceId).withInt("from", 1004).navigation() as Fragment,
            )
            fragments.add(
                RouterHelper
                    .instance().build("/device/detail/operation")
                    .withString("deviceId", deviceId).withInt("from", 1004).navigation() as Fragment,
            )
            return fragments
        }

    /**
     * Declared with by viewModels, so it is created on first use in initData even though it is
     * declared below that method.
     */
    private val shopViewModel by viewModels<DeviceInfoViewModel>()

    override fun initView() {
        binding.title.text = resources.getText(R.string.device_store)
        binding.layoutBottom.isVisible = false

        binding.header.tvTagPosition.text = resources.getString(R.string.device_store_name)

        tabFragments.run {
            binding.vp2Content.adapter = FragmentListAdapter(this@run, this@ShopInfoActivity)
            // A limit equal to the page count, 3, keeps every page alive so none is rebuilt when
            // tabs switch.
            binding.vp2Content.offscreenPageLimit = size
        }

        // The arguments after the pager turn off auto-refresh and turn on smooth scrolling; tab
        // titles come from R.array.shop_tab by position, so that array must list at least as many
        // entries as there are pages.
        TabLayoutMediator(binding.tlContent, binding.vp2Content, false, true) { tab, position ->
            tab.text = resources.getStringArray(R.array.shop_tab)[position]
        }.attach()
    }
    }
