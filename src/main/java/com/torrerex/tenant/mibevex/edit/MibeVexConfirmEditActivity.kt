/*
 * Shows the unconfirmed entries for a date range, lets the user edit their confirmed figures, then
 * saves or submits them. The header row and every card's horizontal list are attached to one
 * shared RecyclerViewScrollSync, so they scroll sideways together. initView sets up the tips
 * banner, the header, paged loading into the card adapter and the two action buttons. submit turns
 * each card's model into an UnConfirmRequest and sends the batch through WorkOrderApi, closing the
 * screen on success. dateRange feeds both the date label and the list query, so it must hold its
 * value by the time initView runs.
 */
package com.torrerex.tenant.mibevex.edit

import adapters.AdapterFactory
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.button.ButtonItem
import tenant.mibevex.ui.MibevexCardItem
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_tenant.databinding.ActivityMibevexEditConfirmBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.core.RecyclerViewScrollSync
import core.collect
import app.util.collect as collectResponse
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import page.context.createPageContext
import app.mibevex.MibeVexItem
import app.mibevex.MibeVexItemCard
import app.mibevex.UnConfirmRequest
import app.mibevex.UnConfirmResponse
import app.page2.PageParams
import recycler.BaseRecyclerAdapter
import app.remote.WorkOrderApi
import tenant.TenantService
import toast.ToastUtils2

@Route(path = "/mibevex/edit/confirm")
class MibeVexConfirmEditActivity:
    BaseActivityV2<ActivityMibevexEditConfirmBinding>()
{

    @Autowired(name = "string_1")
    @JvmField
    var dateRange: String = ""
    /**
     * One scroll selector is shared by the header row and all cards, so that they scroll
     * horizontally in step.
     */
    private val selector= RecyclerViewScrollSync()

    /**
     * A set, so attaching the same view twice adds no second entry.
     */
    private val recyclerViews=HashSet<RecyclerView>()
    /**
     * Cleared after the first page arrives, so the header offset scroll happens only once.
     */
    private var firstLoad=true
    /**
     * Only UnConfirmResponse items get a card; for any other type the factory returns null.
     */
    private val adapter=
        BaseRecyclerAdapter<Any, MibevexCardItem>(
            { item ->
                if(item is UnConfirmResponse){
                    MibevexCardItem(item, {
                        // Links the view the card hands back to the shared scroll group.
                        selector.attach(it,recyclerViews)
                    }, {
                        // Takes this entry out of the paged list, so it is left out of the next
                        // submit.
                        viewBinding.list.removeItem(item)
                    })
                }else
                    null
            })

    private fun setupItemList(){
        val x=
        BaseRecyclerAdapter<Any, MibeVexItemCard>({
            item-> if (item is MibeVexItem){
            MibeVexItemCard(item)
        } else
            null
        })
        // These four fixed labels form the column header above the cards.
        x.setItems(
            listOf(
                MibeVexItem("日期/货号"),
                MibeVexItem("提报/确认零售额"),
                MibeVexItem("提报/确认笔数"),
                MibeVexItem("上报方式")))
        viewBinding.itemList.layoutManager =
            LinearLayoutManager(viewBinding.itemList.context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.itemList.adapter = AdapterFactory.create(x)
        // Joins the header to the same scroll group as the cards.
        selector.attach(viewBinding.itemList,recyclerViews)
    }
    /**
     * isSave true uses the save parameters, false uses the confirm-submit parameters. Both finish
     * the activity on success.
     */
    private fun submit(isSave:Boolean){
        val list=ArrayList<Any>()
        // map is used only to loop. Each item is cast to MibevexCardItem, and its confirmed
        // numbers are sent as strings.
        adapter.itemList().items().map {
            item->(item as MibevexCardItem).run {
            list.add(
                UnConfirmRequest(id = (model as UnConfirmResponse).id, confirmedRetailSales = (model as UnConfirmResponse).confirmedRetailSales.toString(),
                    confirmedTransactionCount = (model as UnConfirmResponse).confirmedTransactionCount.toString()))
        }
        }
        // No cards, for example when every entry was removed, gives a toast and sends no request.
        if(list.isEmpty()){
            ToastUtils2.show("请输入")
            return
        }
        val map= createPageContext("data" to list,"handleSourceEnum" to "APP")
        if(isSave){
            WorkOrderApi.service.sendTripartiteRequest(TenantService.buildNotConfirmSaveParams(map)).collect(lifecycleScope){
                ToastUtils2.show("保存成功")
                finish()
            }
        }
        else
        WorkOrderApi.service.sendTripartiteRequest(TenantService.buildNotConfirmSubmitParams(map)).collect(lifecycleScope){
            ToastUtils2.show("确认成功")
            finish()
        }
    }
    override fun initView() {
        setupTips()
        viewBinding.backButton.setDebouncedClickListener { finish() }
        viewBinding.cancel.setDebouncedClickListener { finish() }
        setupItemList()
        viewBinding.tvDate.text=UnConfirmResponse.getDateRangeByType(dateRange)

        // The page context has to be set before initDefault starts loading.
        viewBinding.list.setPageContext(buildQueryParams())
        val list=viewBinding.list
        list.initDefault(
            adapter, dataOnLoad = {
                TenantService.apiService.requestTripartitePage(it).collectResponse(lifecycleScope) {
                    viewBinding.list.bindResponseDefault(UnConfirmResponse.toPageModel(it))
                    // Scroll the header row once after the first page has loaded
                    if(firstLoad){
                        firstLoad=false
                        // The scroll is posted so that it runs after layout. It shifts the header
                        // 110dp to the right.
                        viewBinding.root.post {
                            viewBinding.itemList.scrollBy(SizeUtils.dp2px(110f), 0)

                        }
                    }
                }
            })
        viewBinding.operation.setButtonList(listOf(
            ButtonItem("保存","#586EE0", "#FFFFFF","#5762EA",action = {
                submit(true)
            }),ButtonItem("确认提交", "#FFFFFF","#5762EA", action = {
                submit(false)
            })))
        viewBinding.list.disableRefresh()
    }

    override fun isUseBaseBinding(): Boolean {
        return backEnabled
    }
    override fun finish() {
        super.finish()
        // Turns off the exit animation for every way of closing this screen.
        overridePendingTransition(0,0)
    }
    private var backEnabled=false
    private fun buildQueryParams(): HashMap<String, Any?> {
        return TenantService.buildNotConfirmParams(PageParams.create().apply {
            put("dateRange", dateRange)
        }).apply {
            // These are put after buildNotConfirmParams, so they override any paging values it
            // set. Up to 100 entries load on one page.
            put("pageSize", 100)
            put("pageNum", 1)
        }}

    private val tipsShownKey="non_rent_tips_show"

    private fun setupTips(){
        // The default of true shows the tips until the user dismisses them.
        viewBinding.clTips.visibility = if (
            SPUtils.getInstance().getBoolean(tipsShownKey, true)) View.VISIBLE else View.GONE
        viewBinding.tvShow.setDebouncedClickListener {
            viewBinding.clTips.visibility=View.GONE
            // Saving false keeps the tips hidden on later visits.
            SPUtils.getInstance().put(tipsShownKey,false)
        }
    }

    override fun initData() {}
}
