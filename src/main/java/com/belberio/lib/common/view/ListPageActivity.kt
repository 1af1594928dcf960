/*
 * Base activity that shows a list of FastAdapter items, supplied by a subclass, in a vertical
 * RecyclerView from its layout binding. loadData puts the items in an ItemAdapter, passes that
 * through b_2.w.i, and sets the result as the RecyclerView's adapter.
 */
package com.belberio.lib.common.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belberio.cpms.lib_common.databinding.ActivityListPageBinding
import com.belberio.lib.common.base.BaseActivityV2
import up.b_2
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

abstract class ListPageActivity<Item : IItem<out RecyclerView.ViewHolder>>
    : BaseActivityV2<ActivityListPageBinding>() {

    override fun onInitView() {
    }

    override fun loadData() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = ItemAdapter<Item>()
        adapter.set(items)
        viewBinding.recyclerView.adapter = b_2.w.i(adapter)
    }

    /**
     * Read when loadData runs, so it must be ready by then.
     */
    abstract val items: List<Item>
}
