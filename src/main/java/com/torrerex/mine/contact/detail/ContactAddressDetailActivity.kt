/*
 * Shows one contact's detail. onInitView copies the routed id and type into the view model,
 * subscribes to the update and delete bus events, and starts the first fetch. fetchDetail fills
 * viewModel.detail. The observer set in loadData rebuilds the cards from each new value, so every
 * refetch re-renders the page. Pull-to-refresh is disabled, so after the first load only the
 * update event triggers a reload.
 */
package com.torrerex.mine.contact.detail

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.contact.AddressSourceType
import app.contact.ContactAddressApi
import app.contact.ContactDetailRequest
import emptyview.showEmptyView
import app.event.EventBus
import app.dialog3.LoadingDialogHelper
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.commercial.module_mine.databinding.ActivityContactAddressDetailBinding
import com.belberio.lib.common.base.BaseActivityV2
import contact.detail.ContactDetailViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * - 通讯录详情
 *
 */
@Route(path = "/contact/address/detail")
class ContactAddressDetailActivity : BaseActivityV2<ActivityContactAddressDetailBinding>(),
    ClassifyPageView, ToolbarProvider {
    // 是否使用基础布局
    var showToolbar = false

    // 是否给状态栏留出间距
    var isLocked = false

    /**
     * Injected from the "id" extra; it is sent as the request id and also used as the title text.
     */
    @JvmField
    @Autowired(name = "id")
    var contactId: String? = null

    @JvmField
    @Autowired(name = "type")
    var contactType: String? = null

    private val viewModel: ContactDetailViewModel by viewModels()

    override fun onInitView() {
        viewModel.titleText = contactId
        viewModel.orgType = contactType

        // 刷新
        EventBus.observe("contact_event_update", this) {
            // The create screen posts this after a successful save; refetching shows the edits.
            fetchDetail()
        }

        // 直接返回
        EventBus.observe("contact_event_delete", this) {
            // The edit page posts this after deleting the contact, so this detail page has nothing
            // left to show.
            finish()
        }

        // 加载数据
        fetchDetail()
    }

    override fun getToolbar() = viewBinding.toolbar

    override fun loadData() {
        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = viewModel

        // 详情的观察者
        viewModel.detail.observe(this) {
            // 是否显示电话
            viewModel.phoneVisible.o(it?.canEdit)

            // 绑定页面
            viewBinding.pageView.bindResponse(viewModel.buildCards(it))

            // 更新 column
            viewModel.updateLabelWidth()
        }

        // 初始化 Paging
        viewBinding.pageView.init(viewModel.cardFactory, false) {
            // 不需要加载数据
        }
        // The load callback above is empty, so refresh is turned off instead of reloading nothing.
        viewBinding.pageView.disableRefresh()

        // 监听标题栏返回
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Both flags default to false and nothing in this class changes them.
     */
    override fun isUseBaseBinding(): Boolean {
        return showToolbar
    }

    override fun isStatusBarPadding(): Boolean {
        return isLocked
    }

    /**
     * 获取联系人详情
     */
    private fun fetchDetail() {
        LoadingDialogHelper.showDialog("加载中")
        lifecycleScope.launch {
            // A missing id becomes an empty string, and a missing type becomes
            // AddressSourceType.INNER's value.
            ContactAddressApi.instance().fetchContactDetail(
                ContactDetailRequest(
                    contactId ?: "",
                    contactType ?: AddressSourceType.INNER.value
                )
            ).collect {
                // The loading dialog closes on each emitted response, before the result is
                // checked.
                LoadingDialogHelper.dismissDialog()
                if (it.isOk()) {
                    // This triggers the detail observer in loadData, which sets phone visibility
                    // from canEdit and rebuilds the cards.
                    viewModel.detail.o(it.data)
                } else {
                    // 显示空页面
                    (viewBinding.root as ViewGroup).showEmptyView()
                }
            }
        }
    }
}
