/*
 * Provides a work-order search screen. As the user types, every entry in searchFields gets the
 * same text and the list shows one row per field. Tapping a row opens the "/task/go/list" route
 * with the typed keyword and that row's type. Field labels and the hint switch on isOpms. loadData
 * wires the cancel button, the text listener and the RecyclerView, while onInitView does nothing.
 */
package com.belberio.cpms.task.view

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.model2.TaskSearchItem
import app.tenant.adapter.SummaryAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityTaskSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.service.ICommunityService
import ui.setDebouncedClickListener

@Route(path = "/task/go/search/v2")
class TaskSearchActivityV2 : BaseActivityV2<ActivityTaskSearchBinding>() {

    /**
     * Resolved once, on first use, through the ARouter service; only an exact "OPMS" community
     * name counts.
     */
    val isOpms by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java).getCommunityName() == "OPMS"
    }
    /**
     * Six fixed fields whose type is sent as keyword_search_type; content starts empty and is
     * overwritten on each edit.
     */
    val searchFields: ArrayList<TaskSearchItem> by lazy {
        arrayListOf(
            TaskSearchItem(content = "", title = "工单编号：", type = "WORK_ORDER_NO"),
            TaskSearchItem(content = "", title = "问题描述：", type = "PROBLEM_DESC"),
            TaskSearchItem(
                content = "",
                title = if (isOpms) "客户号：" else "店铺号：",
                type = "SHOP_NO"
            ),
            TaskSearchItem(
                content = "",
                title = if (isOpms) "客户名称：" else "店铺名称：",
                type = "SHOP_NAME"
            ),
            TaskSearchItem(content = "", title = "联系人：", type = "LINKMAN"),
            TaskSearchItem(content = "", title = "联系电话：", type = "LINKMAN_PHONE"),
        )
    }

    val searchAdapter: SummaryAdapter by lazy {
        SummaryAdapter().apply {
            Y0(searchFields)
            e1 { _, _, position ->
                val item = x0(position)
                // The keyword is read from etSearch at click time, not from item.content, though
                // after each edit both hold the same text.
                ARouter.getInstance().build("/task/go/list")
                    .withString("keyword", getViewBinding().etSearch.text.toString())
                    .withString("keyword_search_type", item.type).navigation()
            }
        }
    }

    override fun onInitView() {
    }

    /**
     * Returns backEnabled, which starts false and is not changed in this class.
     */
    override fun isUseBaseBinding(): Boolean {
        return backEnabled
    }

    var backEnabled: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    override fun loadData() {
        getViewBinding().tvCancel.setDebouncedClickListener { finish() }
        getViewBinding().etSearch.also {
            it.hint = searchHint
            // Focus goes to the search box as soon as data loading wires it up.
            it.requestFocus()
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // An empty box hides the list, so no search rows are offered for an empty
                    // keyword; typing "12" shows six rows, each with content "12".
                    getViewBinding().recyclerView.visibility =
                        if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                    // map is used only for its side effect; the resulting list is discarded.
                    searchFields.map { item -> item.content = s.toString() }
                    searchAdapter.b()
                }
            })
        }

        getViewBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TaskSearchActivityV2)
            adapter = searchAdapter
        }
    }

    /**
     * Recomputed on every read, but loadData reads it once to set the hint.
     */
    val searchHint: String
        get() = if (isOpms) "工单号/客户/联系方式/问题描述搜索" else "工单号/店铺/联系方式/问题描述搜索"
}
