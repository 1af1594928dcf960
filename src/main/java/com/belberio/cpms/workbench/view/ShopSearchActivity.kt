/*
 * Lets the user search shops by keyword and returns the chosen one to the caller. A lazily
 * computed flag, true when the community service reports the name OPMS, picks the hint, the row
 * layout and the data source: customer pages mapped into ShopInfo, or the shop list for projectNo.
 * Each search reads the keyword and the adapter's current page number, then replaces or appends
 * the adapter data depending on whether that page is the first. The search key resets paging
 * first, load-more reuses the same path, and tapping a row finishes with result code 201.
 */
package com.belberio.cpms.workbench.view

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ClassifyPageView
import app.util.collect
import app.workorder3.ShopInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.ActivityShopSearchBinding
import com.belberio.cpms.workbench.WorkbenchApi
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.service.ICommunityService
import common.ActivityUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.MultiPage
import network.ResponseResult
import page.base.PageAdapter
import shop.request.CustomerRequest
import shop.request.ShopRequest
import toast.ToastUtils2

@Route(path = "/workbench/go/shop/search")
class ShopSearchActivity :
    BaseActivity(), View.OnClickListener, ClassifyPageView {

    /**
     * Only the non-OPMS request sends this; it stays empty unless route injection fills it.
     */
    @Autowired(name = "projectNo")
    @JvmField
    var projectNo: String = ""

    private lateinit var viewBinding: ActivityShopSearchBinding

    private lateinit var mAdapter: ShopSearchAdapter

    /**
     * Evaluated once on first use, so a later change of community name is not seen by this
     * activity.
     */
    private val opmsFlag by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java).getCommunityName() == "OPMS"
    }

    override fun getContentView(): View {
            viewBinding = ActivityShopSearchBinding.inflate(layoutInflater)
            return viewBinding.root
    }

    /**
     * Reads the lateinit binding, so it must not be called before getContentView has inflated it.
     */
    override fun getOverlayView(): View = viewBinding.recyclerView

    override fun onInitView() {
        // nothing to do
    }

    override fun loadData() {
        viewBinding.etSerach.hint = getSearchHint()
        setupRecyclerView()
        viewBinding.tvCancel.setOnClickListener(this)

        viewBinding.etSerach.setOnEditorActionListener { _, actionId, _ ->
            onEditorAction(actionId)
        }
        viewBinding.etSerach.requestFocus()
        ActivityUtils.showKeyboard(viewBinding.etSerach)
        searchShops()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.setPadding(0,0,0,0)
        // The OPMS flag is passed in so each row shows the fields that match the kind of records
        // the search returns.
        mAdapter = ShopSearchAdapter(isOpmsProject())
        // Load-more runs the same search, fetching whatever page number pageInfo currently holds.
        mAdapter.loadMoreModule.setOnLoadMoreListener { onRefreshRequested() }
        viewBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.setOnItemClickListener { baseAdapter, view, position -> onItemClick(baseAdapter, view, position) }
    }

    private fun onRefreshRequested() {
        searchShops()
    }

    private fun onItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val shop = mAdapter.data[position]
        // The caller receives the tapped ShopInfo under key_shop with result code 201. In OPMS
        // mode it carries only the customer's shopId and shopName.
        val intent = Intent().putExtra("key_shop", shop)
        setResult(201, intent)
        finish()
    }

    private fun onEditorAction(actionId: Int): Boolean {
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            // Resetting first makes a new keyword fetch the first page, so its results replace the
            // list instead of extending it.
            mAdapter.pageInfo.resetPage()
            searchShops()
            ActivityUtils.hideKeyboard(this)
        }
        // Returning false leaves the editor action unconsumed.
        return false
    }

    private fun isOpmsProject(): Boolean {
        return opmsFlag
    }

    private fun getSearchHint(): String {
        return if (isOpmsProject()) {
            "输入客户名称进行搜索"
        } else {
            "输入店铺编号或名称进行搜索"
        }
    }

    private fun searchShops() {
        hideLoading()
        collect(requestSearchApi(), lifecycleScope){
            // An empty list only shows a toast and leaves earlier results in the adapter. A null
            // data or list skips the adapter entirely.
            if (it.data?.list?.isEmpty() == true) {
                ToastUtils2.show("搜索不到内容，请换个关键词试试")
            }else{
                it.data?.list?.let { list ->
                    mAdapter.updatePageCount(it.data!!.pageCount)
                    if (mAdapter.pageInfo.isFirstPage()) {
                        // The first page replaces the data, and any later page is appended.
                        mAdapter.setNewData(list)
                    } else {
                        mAdapter.addData(list)
                    }
                    if (mAdapter.pageInfo.hasNextPage()) {
                        mAdapter.loadMoreModule.loadMoreEnd(mAdapter.pageInfo.isFirstPage())
                    } else {
                        mAdapter.loadMoreModule.isEnableLoadMore = true
                        mAdapter.loadMoreModule.loadMoreComplete()
                        mAdapter.pageInfo.nextPage()
                    }
                }
            }
            // This check is separate from the list handling. A failed response shows its message
            // with the code in brackets, for example message[500].
            if (!it.isOkWithData) {
                ToastUtils2.showError(it.message, "${it.message}[${it.code}]")
            }
        }
    }

    private fun requestSearchApi(): Flow<ResponseResult<MultiPage<ShopInfo>>> {
        return if (isOpmsProject()) {
            var single = WorkbenchApi.create()
                .pageCustomers(
                    CustomerRequest(
                        shopQueryWord = viewBinding.etSerach.text.toString(),
                        pageNum = mAdapter.pageInfo.pageNum
                    )
                )
                .map {
                    // Customer records become ShopInfo built from shopName and shopId, with null
                    // values turned into empty strings. The other fields are left empty or null.
                    if (it.isOkWithData) {
                        ResponseResult(
                            code = it.code,
                            message = it.message,
                            data = it.data?.map { info ->
                                ShopInfo(info.shopName ?: "", null, info.shopId ?: "", "", null, null)
                            }
                        )
                    } else {
                        // On failure only the code and message are kept, so the collector sees no
                        // data.
                        ResponseResult(
                            code = it.code,
                            message = it.message
                        )
                    }
                }
            single
        } else {
            // 其他类型楼盘查询店铺
            WorkbenchApi.create().listShops(
                ShopRequest(
                    projectNo = projectNo,
                    keyword = viewBinding.etSerach.text.toString(),
                    pageNum = mAdapter.pageInfo.pageNum,
                )
            )
        }
    }

    class ShopSearchAdapter(private val isCustomerMode: Boolean) :
        PageAdapter<ShopInfo>(R.layout.item_shop_search) {
        /**
         * In customer mode the row title is shopName and the name line is hidden. Otherwise the
         * title is shopNo, with shopName shown beneath it.
         */
        override fun e0(holder: BaseViewHolder, item: ShopInfo) {
            holder.setText(R.id.tv_shop_title, if (isCustomerMode) item.shopName else item.shopNo)
            // 仅在搜索店铺编号时显示具体的店铺名称
            holder.setGone(R.id.tv_shop_name, isCustomerMode)
            holder.setText(R.id.tv_shop_name, item.shopName)
        }
    }
}
