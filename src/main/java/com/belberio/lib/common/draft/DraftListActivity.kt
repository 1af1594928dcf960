/*
 * Shows the stored drafts as a deletable list. Each onResume reloads every draft from DraftManager
 * into draftList and rebuilds the adapter from it. Deleting an item edits draftList and storage
 * and then rebuilds again, so the list and the empty view follow each removal.
 */
package com.belberio.lib.common.draft

import adapters.AdapterFactory
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.ActivityDraftBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.draft.DraftDragConfig
import app.draft.DraftItem
import app.draft.DraftManager
import emptyview.showEmptyView
import flows.collect
import flows.wrapFlow
import kotlinx.coroutines.flow.flow
import app.dialog3.LoadingDialogHelper
import recycler.BaseRecyclerAdapter
import app.resource.ResIds
import util.ToastUtils2

@Route(path = "/common/go/draft")
class DraftListActivity : BaseActivityV2<ActivityDraftBinding>() {

    private val title = "草稿箱"

    private var draftList: MutableList<DraftBean>? = null

    override fun onInitView() {

    }

    override fun getHeadTitle(): String = title

    override fun loadData() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        // The dialog is dismissed only inside the collector, after the list has been rebuilt.
        LoadingDialogHelper.showDialog()
        flow {
            // Ids whose loadDraft returns null are dropped rather than shown.
            emit(DraftManager.getIdList().map { DraftManager.loadDraft(it) }.filterNotNull())
        }.wrapFlow().collect(lifecycleScope) {
            // Timestamps compare as strings, so "999" sorts ahead of "1000". Values of equal
            // length come out largest first.
            draftList = it.sortedByDescending { it.timestamp }.toMutableList()
            reloadAdapter()

            DraftDragConfig.attachDragHelper(viewBinding.recyclerView)

            LoadingDialogHelper.dismissDialog()
        }

        findViewById<View>(ResIds.extraView)?.visibility = View.GONE
    }

    fun resumeOnMainThread() {
        runOnUiThread {
            // This reruns the full resume path, including super.onResume, the loading dialog and
            // the reload.
            onResume()
        }
    }

    private fun reloadAdapter() {
        // Drops the item from draftList and from storage by id, then rebuilds the adapter so the
        // removal, and the empty view if nothing is left, show at once.
        val removeCallback: (DraftBean) -> Unit = {
            draftList?.remove(it)
            DraftManager.removeDraft(it.id)
            reloadAdapter()

            val message = "删除成功"
            ToastUtils2.show(message)
        }

        val adapter = BaseRecyclerAdapter<DraftBean, DraftItem> { DraftItem(it, removeCallback) }
        draftList?.map { adapter.add(it) }
        viewBinding.recyclerView.adapter = AdapterFactory.create(listOf(adapter))

        // The empty view appears only when no drafts remain and is hidden again once drafts come
        // back.
        val needShowEmptyView = draftList.isNullOrEmpty()
        if (needShowEmptyView) {
            viewBinding.root.showEmptyView()
        } else {
            viewBinding.root.findViewWithTag<View>("empty_view_container")?.visibility = View.GONE
        }

    }
}
