/*
 * Lets the user search one shop's contacts by name and returns the chosen contact to the caller as
 * a result. The shop key, project number and typed text form a ShopContactRequest. The reply
 * either fills ContactSearchAdapter or, when nothing matches, shows an empty view or a dialog that
 * offers the typed name itself. Tapping a row or that dialog's link puts the contact under
 * "key_contact", sets result code 201 and finishes. A search runs once from initData and again on
 * each keyboard search action.
 */
package com.belberio.cpms.workbench.view

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.cpms.module_workbench.databinding.ActivityShopSearchBinding
import com.belberio.cpms.workbench.WorkbenchApi
import com.belberio.lib.common.base.BaseActivity
import app.common.nullToDoubleDashes
import util.collect
import app.workorder3.ShopContact
import app.ui.ClassifyPageView
import shop.request.ShopContactRequest
import res.LayoutIds
import res.ViewIds
import toast.ToastUtils
import util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

/**
 * 描述：联系人搜索 、 选择 、结果界面
 */
@Route(path = "/workbench/go/contact/search")
class ContactSearchActivity : BaseActivity(), View.OnClickListener, ClassifyPageView {

    /**
     * Bound in getContentView, and every other method reaches its views through it, so none of
     * them may run before that inflation.
     */
    private lateinit var viewBinding: ActivityShopSearchBinding

    // 项目编号
    @Autowired(name = "projectNo")
    @JvmField
    var projectNo: String = ""

    // 商户
    @Autowired(name = "key_shop")
    @JvmField
    var shopKey: String = ""

    /**
     * Holds the rows on screen. onAdapterItemClick indexes its data by the clicked position, so
     * what is shown and this list must stay the same.
     */
    private lateinit var mAdapter: ContactSearchAdapter

    /**
     * The first search sends the box's current text, which has only a hint set. So it goes out
     * with an empty key, and if no rows come back it lands in doSearch's blank-key branch.
     */
    override fun initData() {
        doSearch()
    }

    override fun loadData() {
        viewBinding.etSerach.hint = "输入联系人名字"
        setupRecyclerView()

        viewBinding.tvCancel.setOnClickListener(this)
        // Delegates to onEditorAction, whose false return lets the keyboard's own handling of the
        // action go on.
        viewBinding.etSerach.setOnEditorActionListener { t, actionId, event ->
            onEditorAction(t, actionId, event)
        }
        // Focus and keyboard are given at once so a name can be typed without tapping the box
        // first.
        viewBinding.etSerach.requestFocus()
        ActivityUtils.showSoftInput(viewBinding.etSerach)
    }

    override fun getOverlayView(): View {
        return viewBinding.recyclerView
    }

    override fun getContentView(): View {
        viewBinding = ActivityShopSearchBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.tv_cancel -> onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.setPadding(0, 0, 0, 0)

        mAdapter = ContactSearchAdapter()
        viewBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.isAutoLoadMore = true

        mAdapter.setOnItemClickListener { adapter, view, position ->
            onAdapterItemClick(adapter, view, position)
        }
    }

    private fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from the adapter, so it indexes the same data list the row was drawn
        // from.
        val contact = mAdapter.data[position]
        Intent().putExtra("key_contact", contact).let {
            // Code 201 with the contact under "key_contact" is the same result the no-match dialog
            // returns, so the caller reads both paths the same way.
            setResult(201, it)
            finish()
        }
    }

    private fun onEditorAction(t: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action starts a query; any other action falls through and still returns
        // false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch()
            ActivityUtils.hideSoftInput(this)
        }
        return false
    }

    private fun doSearch() {
        hideLoading()
        val key = viewBinding.etSerach.text.toString()
        // An empty or whitespace-only key is still sent; only the reply handling treats blank keys
        // differently.
        val request = ShopContactRequest(shopKey, key, projectNo)
        // on the main loop's next turn: loadData sets the adapter first
        WorkbenchApi.instance().listShopLinkmen(request).collect(lifecycleScope + Dispatchers.Main) { response ->
            if (response.data.isNullOrEmpty()) {
                // The rows of an earlier search no longer match this key.
                mAdapter.setList(null)
                // This splits the two empty cases. For example, key "Li" with no rows offers the
                // dialog, while key "  " shows the prompt view.
                if (key.isNotBlank()) {
                    // 搜不到时提示直接使用输入的名字
                    showTipsDialog(
                        "搜不到联系人\"$key\", " + "<a href=shop_action:$key>确认使用该名字</a>？"
                    ) { link ->
                        if (link.contains("shop_action")) {
                            // The typed key becomes the contact, with the other three fields left
                            // as empty strings.
                            Intent().putExtra("key_contact", ShopContact("", "", "", key)).let {
                                setResult(201, it)
                                finish()
                            }
                            // The callback returns true only for the shop_action link; any other
                            // link yields false.
                            true
                        } else {
                            false
                        }
                    }
                } else {
                    showEmptyView("请输入联系人进行查询")
                }
            } else {
                mAdapter.setList(response.data)
            }

            // This is checked after the list is updated, so a failed reply both changes the list
            // as above and toasts. The toast gets the message and the message with its code in
            // brackets, e.g. "fail[500]".
            if (!response.isOk) {
                ToastUtils.showToast(response.message, "${response.message}[${response.code}]")
            }
        }
    }

    class ContactSearchAdapter :
        BaseQuickAdapter<ShopContact, BaseViewHolder>(LayoutIds.item_contact),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ShopContact) {
            holder.setText(ViewIds.tv_name, item.shopLinkmanName)
            // The avatar shows the last two characters of the name. "张三丰" has length 3, so
            // substring(1, 3) gives "三丰"; names of one or zero characters are shown whole.
            val len = item.shopLinkmanName.length
            if (len >= 2) {
                holder.setText(ViewIds.tv_avatar, item.shopLinkmanName.substring(len - 2, len))
            } else {
                holder.setText(ViewIds.tv_avatar, item.shopLinkmanName)
            }
            holder.setText(ViewIds.tv_position, item.position.nullToDoubleDashes())
        }
    }

    companion object {

    }
}
