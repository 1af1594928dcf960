/*
 * Lets the user type a keyword and choose which field to search by. There is one row per field,
 * and each row echoes the typed text. Tapping a row opens the pending order list with the keyword
 * and that row's type. Labels and the hint switch between customer and shop wording, based on the
 * community service name.
 */
package com.belberio.cpms.task.view.pending

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.model2.TaskSearchItem
import app.tenant.adapter.SummaryAdapter
import com.belberio.cpms.task.databinding.ActivityPendingSearchOrderBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.service.ICommunityService
import click.setDebouncedClickListener

@Route(path = "/task/go/pending/order/search")
class PendingSearchOrderActivity : BaseActivityV2<ActivityPendingSearchOrderBinding>() {

    /**
     * True when the community service name is "OPMS"; because it is lazy, it is computed once, on
     * first use.
     */
    private val customerMode by lazy {
        val service: ICommunityService = ARouter.getInstance().navigation(ICommunityService::class.java)
        service.getCommunityName() == "OPMS"
    }

    /**
     * Six rows; each type is passed unchanged as keyword_search_type, and content holds the
     * current typed text for display.
     */
    private val searchFields: ArrayList<TaskSearchItem> by lazy {
        arrayListOf(
            TaskSearchItem(
                title = "工单编号：",
                content = "",
                type = "WORK_ORDER_NO",
            ),
            TaskSearchItem(title = "问题描述：", content = "", type = "PROBLEM_DESC"),
            TaskSearchItem(title = if (customerMode) "客户号：" else "店铺号：", content = "", type = "SHOP_NO"),
            TaskSearchItem(title = if (customerMode) "客户名称：" else "店铺名称：", content = "", type = "SHOP_NAME"),
            TaskSearchItem(title = "联系人：", content = "", type = "LINKMAN"),
            TaskSearchItem(title = "联系电话：", content = "", type = "LINKMAN_PHONE"),
        )
    }

    private val searchAdapter by lazy {
        SummaryAdapter().apply {
            setList(searchFields)
            // The text is read at tap time and the tapped row supplies the type; e.g. typing 138
            // and tapping the phone row sends keyword 138 with LINKMAN_PHONE.
            setOnItemClickListener { _, _,  position ->
                val searchType = getItem(position)
                ARouter.getInstance()
                    .build("/task/go/pending/order")
                    .withString("keyword", viewBinding.etSearch.text?.toString())
                    .withString("keyword_search_type", searchType.type)
                    .navigation()
            }
        }
    }

    /**
     * Follows searchEnabled, which starts false.
     */
    override fun isUseBaseBinding(): Boolean {
            return searchEnabled
        }

    var searchEnabled = false

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        viewBinding.apply {
            tvCancel.setDebouncedClickListener { finish() }

            etSearch.apply {
                hint = getSearchHint()
                // Focus moves to the search field as soon as the view is set up.
                requestFocus()
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Rows are visible only while the text is non-empty.
                        recyclerView.visibility = if ("$s".isNotEmpty()) View.VISIBLE else View.GONE
                        // Every row's content is overwritten with the same text, and then the
                        // whole list is redrawn, which is why the NotifyDataSetChanged lint
                        // warning is suppressed.
                        searchFields.map { it.content = s.toString() }
                        searchAdapter.notifyDataSetChanged()
                    }
                })
            }

            recyclerView.layoutManager = LinearLayoutManager(this@PendingSearchOrderActivity)
            recyclerView.adapter = searchAdapter

        }
    }

    private fun getSearchHint(): String {
        return if (customerMode) {
            "工单号/客户/联系方式/问题描述搜索"
        } else {
            "工单号/店铺/联系方式/问题描述搜索"
        }
    }

    override fun initData() {

    }
}
