/*
 * Shows two paged contact-address lists, inner and outer, switched by a segment bar, and keeps the
 * title, edit mode and add-button state in a shared view model. onInitView watches addressSource
 * to set edit mode and the title, restores the previous selection, tags each page view with its
 * source type and refreshes the outer list on update or delete events. loadData then connects each
 * page view to its fetch function and sets up the segment bar and buttons. Each fetch saves the
 * response's totalInfo as that list's title text, but writes the visible title only when that list
 * is the selected source.
 */
package com.torrerex.mine.contact.list

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.commercial.module_mine.databinding.ActivityContactAddressListBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.page.model.PageModel
import app.contact.AddressSourceType
import app.contact.ContactAddressApi
import app.event.EventBus
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import contact.address.ui.ContactAddressViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import network.ResponseResult
import router.RouterHelper
import click.setDebouncedClickListener

/**
 *  Desc 移动通讯录模块
 */
@Route(path = "/contact/address/list")
internal class ContactAddressListActivity : BaseActivityV2<ActivityContactAddressListBinding>(),
    ClassifyPageView, ToolbarProvider {
    /**
     * Created through viewModels(), so it is scoped to this activity and is the same instance
     * handed to the data-bound layout below.
     */
    val viewModel: ContactAddressViewModel by viewModels()

    override fun onInitView() {
        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = viewModel


        // INNER turns editing on and shows firstKey, OUT turns it off and shows secondKey; any
        // other value leaves both unchanged.
        viewModel.addressSource.observe(this) {
            when (it) {
                AddressSourceType.INNER.value -> {
                    viewModel.isEditing.value = true
                    viewModel.pageTitleState.value = viewModel.firstKey
                }

                AddressSourceType.OUT.value -> {
                    viewModel.isEditing.value = false
                    viewModel.pageTitleState.value = viewModel.secondKey
                }

            }
        }
        viewModel.restoreSelection()

        // Each page view carries its source value under "type", while both fetch functions call
        // the same listContacts endpoint.
        viewBinding.pageViewIn.pageContext.put("type", AddressSourceType.INNER.value)
        viewBinding.pageViewOut.pageContext.put("type", AddressSourceType.OUT.value)

        // Only the outer list reloads on these events; the inner list is left as it is.
        EventBus.observe("contact_event_update", this) {
            viewBinding.pageViewOut.refresh()
        }

        EventBus.observe("contact_event_delete", this) {
            viewBinding.pageViewOut.refresh()
        }
    }

    /**
     * 初始化联系人地址列表页面的内部和外部列表视图。
     */
    private fun setupPageLists() {
        // 初始化内部地址列表
        viewBinding.pageViewIn.init(
            viewModel.innerItemFactory
        ) {
            // The callback receives the page view's request parameters for each load.
            fetchInList(it)
        }

        // 初始化外部地址列表
        viewBinding.pageViewOut.init(
            viewModel.outerItemFactory
        ) {
            fetchOutList(it)
        }
    }

    /**
     * 获取内部地址列表数据
     *
     * @param params 请求参数
     */
    private fun fetchInList(params: HashMap<String, Any?>) {
        lifecycleScope.launch {
            ContactAddressApi.instance().listContacts(params as HashMap<String, Any>).collect {
                viewBinding.pageViewIn.bindResponse(it)
                // firstKey is stored on every response, even while the outer list is selected, so
                // switching back through the observer shows the latest text.
                viewModel.firstKey = it.data.extractTotalInfo()
                if (viewModel.addressSource.value == AddressSourceType.INNER.value) {
                    viewModel.pageTitleState.value = viewModel.firstKey
                }
            }
        }
    }

    /**
     * 获取外部地址列表数据
     *
     * @param params 请求参数
     */
    private fun fetchOutList(params: HashMap<String, Any?>) {
        lifecycleScope.launch {
            ContactAddressApi.instance().listContacts(params as HashMap<String, Any>).collect {
                viewBinding.pageViewOut.bindResponse(it)
                // Same pattern as the inner list: secondKey is kept up to date, and the title
                // changes only if OUT is the current source.
                viewModel.secondKey = it.data.extractTotalInfo()
                // 同步外联地址是否允许添加状态
                updateAddButtonState(it)
                if (viewModel.addressSource.value == AddressSourceType.OUT.value) {
                    viewModel.pageTitleState.value = viewModel.secondKey
                }
            }
        }
    }

    /**
     * 从分页模型中提取 totalInfo 字段值，为空时返回 null
     */
    private fun PageModel<Any>?.extractTotalInfo(): String? {
        // Gives null when the model, its extraInfo map or the entry is missing, or when the entry
        // is not a String.
        return this?.extraInfo?.get("totalInfo") as? String
    }

    /**
     * 更新新增按钮的显示状态
     *
     * @param result 接口返回的地址列表数据
     */
    private fun updateAddButtonState(result: ResponseResult<PageModel<Any>>) {
        // Missing data, a missing key or a null value all give false, so creating stays disabled
        // unless the response sets canAdd to true.
        viewModel.isCreateEnabled.value = result.data?.extraInfo?.get("canAdd") as Boolean? ?: false
    }

    /**
     * 获取页面的标题栏组件
     *
     * @return 页面的 Toolbar 实例
     */
    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    /**
     * 加载页面数据，初始化列表和交互组件
     */
    override fun loadData() {
        // 初始化列表数据
        setupPageLists()

        // 设置地址类型切换栏
        viewBinding.segment.initCardList(
            selectedColor = "#5762EA",
            unSelectedColor = "#666666",
            list = viewModel.addressTypes,
            initialIndex = viewModel.selectedIndex,
            selectAction = {
                viewModel.selectType(it)
                viewModel.addressSource.value = it.key
            }
        )

        // 设置返回按钮点击事件
        viewBinding.backButton.setDebouncedClickListener { onBackPressed() }
        // 设置新增联系人按钮点击事件
        viewBinding.createButton.setDebouncedClickListener {
            RouterHelper.instance().build("/contact/address/create").navigation()
        }
        // 设置搜索框点击事件，跳转到联系人搜索页面
        viewBinding.searchContainer.setDebouncedClickListener {
            RouterHelper.instance().build("/contact/address/search").navigation()
        }
    }

    var showBackButton = false
    /**
     * Reports showBackButton, which is false unless something changes it.
     */
    override fun isUseBaseBinding(): Boolean {
        return showBackButton
    }
}
