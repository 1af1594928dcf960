/*
 * Demo screen that shows a paged list of work orders. PageListWidget gets an adapter whose factory
 * picks a view binder from each item's runtime type, and a loader lambda that fetches plan tasks
 * from WorkOrderApi with the widget's request params and binds the response back into the same
 * widget.
 */
package com.belberio.cpms.task.obnorex

import app.core.BaseBindingCard
import androidx.lifecycle.lifecycleScope
import com.belberio.cpms.task.databinding.ActivityObnoRexListDemoBinding
import com.belberio.cpms.task.databinding.ItemWorkOrderBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.page.PageListWidget
import app.inspection.api.WorkOrderApi
import app.model2.ObnoRexContent
import app.model2.ObnoRexContentV2
import app.util.collect
import obnorex.list.WorkOrderV2ViewBinder
import obnorex.list.WorkOrderViewBinder
import vp.BaseRecyclerAdapter
import java.io.Serializable

class ObnoRexListDemoActivity : BaseActivityV2<ActivityObnoRexListDemoBinding>() {

    /**
     * Lazy, so the binding is read only on first use.
     */
    private val pageListWidget: PageListWidget by lazy {
        binding.pageListWidget
    }

    /**
     * RecyclerView的Adapter.
     */
    private val itemFactory = BaseRecyclerAdapter<Any, BaseBindingCard<out Serializable, ItemWorkOrderBinding>> {
        // Items that are neither type are cast to ObnoRexContent and throw ClassCastException if
        // they are something else.
        when (it) {
            is ObnoRexContent -> WorkOrderViewBinder(it)
            is ObnoRexContentV2 -> WorkOrderV2ViewBinder(it)
            else -> WorkOrderViewBinder(it as ObnoRexContent)
        }
    }

    override fun onInitView() {

    }

    override fun loadData() {
        // The lambda receives the widget's params unchanged and sends them straight to the API.
        pageListWidget.init(itemFactory) { params ->
            WorkOrderApi.instance().getPlanTaskList(params).collect(lifecycleScope) {
                pageListWidget.bindResponseDefault(it)
            }

        }
    }
}
