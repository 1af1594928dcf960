/*
 * Draws an operation history timeline. Each entry row sets its background and top connector line
 * from its first and last flags, hosts a nested list of content lines and an optional picture
 * strip, and shows a status tag. Taps on content lines in the nested list go to onChildItemClick,
 * which opens that line's jump URL through the scheme router. Taps on the delete view are reported
 * as child clicks of this adapter.
 */
package device.adapters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.withAccessToken
import app.device.DevicePictureBinder
import app.resource.ColorRes
import app.router.UrlSchemeRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.cpms.module_device.databinding.ItemOperationTraceBinding
import device.network.DrawableIds
import device.network.LayoutIds
import device.network.ViewIds
import device.repository.OperationHistory
import page.base.DataBindingPageAdapter

class OperationTraceAdapter :
    DataBindingPageAdapter<ItemOperationTraceBinding, OperationHistory>(LayoutIds.itemOperationTrace) {

    init {
        addChildClickViewIds(ViewIds.deleteView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemOperationTraceBinding>,
        item: OperationHistory
    ) {
        holder.dataBinding?.item = item

        //模拟竖线间断
        val bgRes = when {
            // The first check wins, so a single entry that is both first and last gets the
            // first-item background.
            item.isFirstItem -> DrawableIds.timelineFirstBackground
            item.isLastItem -> DrawableIds.timelineLastBackground
            else -> ColorRes.defaultBackground
        }
        holder.getView<ConstraintLayout>(ViewIds.timelineLayout).setBackgroundResource(bgRes)
        // isInvisible keeps the line's space, so the first row's content stays aligned with the
        // rows below it.
        holder.getView<View>(ViewIds.topLine).isInvisible = item.isFirstItem
        holder.getView<View>(ViewIds.deleteView).isVisible = item.isDeleteVisible

        holder
            .setText(ViewIds.titleText, item.operationActionNameValue)
            .setText(ViewIds.timeText, item.createTimeValue)

        // Each bind builds a new layout manager and sub adapter, so no lines or listeners carry
        // over from the entry a recycled row showed before.
        holder.getView<RecyclerView>(ViewIds.contentRecycler).apply {
            layoutManager = LinearLayoutManager(context)
            val subAdapter = OperationTraceSubAdapter().apply {
                setOnItemChildClickListener { adapter, view, position ->
                    onChildItemClick(this, adapter, view, position)
                }
                setList(item.contentList)
            }
            adapter = subAdapter
        }
        holder.getView<View>(ViewIds.pictureLayout).apply {
            val imageList = item.imageList
            // An empty list hides the strip but still passes the list to the binder. A null list
            // hides the strip and skips the binder.
            isVisible = !imageList.isNullOrEmpty()
            if (imageList != null) {
                DevicePictureBinder(this, imageList)
            }
        }

        holder.setTextColorRes(ViewIds.statusTagText, item.workOrderStatusRank)
            .setBackgroundResource(ViewIds.statusTagText, item.workOrderStatusCode)
    }

    private fun onChildItemClick(
        subAdapter: OperationTraceSubAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            ViewIds.contentText -> {
                // A content line without a jump URL ignores the tap. When the router returns no
                // request, nothing starts.
                val jumpUrl = subAdapter.getItem(position).jumpUrl ?: return
                UrlSchemeRouter.createRequest(jumpUrl)?.withAccessToken()?.start()
            }
        }
    }
}
