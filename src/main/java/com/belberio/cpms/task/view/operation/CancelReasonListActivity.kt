/*
 * Shows a fixed list of four cancel reasons and returns the tapped one to the calling screen. Each
 * string becomes a TextListItem row in a ModelAdapter, which BaseRecyclerAdapter wraps for the
 * list.
 */
package com.belberio.cpms.task.view.operation

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityCancelReasonListBinding
import com.belberio.lib.common.base.BaseActivityV2
import recycler.BaseRecyclerAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import app.workorder2.TextListItem

@Route(path = "/task/go/work_order/cancel/list")
class CancelReasonListActivity : BaseActivityV2<ActivityCancelReasonListBinding>() {

    private val title = "选择作废原因"

    override fun onInitView() {}

    override fun loadData() {
        val  reasonData = listOf("重复单", "由第三方处理", "无需处理", "其他")
        val reasonSection = ModelAdapter { model: String ->
            TextListItem(model) {
                // Hand the chosen reason back to the caller
                setResult(201, Intent().also { intent ->
                    intent.putExtra("common_data", it)
                })
                finish()
            }
        }
        reasonSection.set(reasonData)
        binding.recyclerView.adapter = BaseRecyclerAdapter.build(listOf(reasonSection))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun getHeadTitle(): String = title
}
