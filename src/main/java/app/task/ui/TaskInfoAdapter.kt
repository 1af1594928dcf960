/*
 * Binds one extra-info row of a task detail list, choosing between a key/value block and a worker
 * list by the item's type. Type 0 fills up to six labelled rows and hides rows 2, 4, 5 and 6 when
 * their key is empty. For row 4 it either shows text or, for construction admission without a
 * related license, an image whose URL sits in the key slot and whose remark sits in the value
 * slot. Type 1 hides the key/value block and hands the workers, cut to three when the item needs
 * collapsing, to the view model's attachment adapter. Taps on the expand label and the image go to
 * the adapter's child click listener.
 */
package app.task.ui

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.core.ImageLoader
import app.menu.button.BottomSpaceDecoration
import app.model2.TransformDetail
import app.task.resources.ResourceIds
import app.task.resources.ResourceIdsB
import app.task.resources.ViewIds
import app.util.ResourceUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述：任务附加信息
 */
class TaskInfoAdapter(val viewModel: LicenseDetailViewModel) :
    BaseQuickAdapter<TransformDetail, BaseViewHolder>(ResourceIds.itemTaskInfo) {

    /**
     * Registers the expand label and the image so that taps on them reach the child click listener
     * set by whoever owns this adapter, not the row click.
     */
    init {
        addChildClickViewIds(ViewIds.tvExpand)
        addChildClickViewIds(ViewIds.ivImage)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TransformDetail) {
        holder.setText(ViewIds.tvTypeName, item.typeName)
        // Types other than 0 and 1 only get the type name, so every other view keeps whatever an
        // earlier binding left in the recycled holder.
        when (item.type) {
            0 -> {
                holder.setText(ViewIds.tvValue1, item.keyValue1?.second)
                    .setText(ViewIds.tvKey1, item.keyValue1?.first)
                    .setText(ViewIds.tvValue2, item.keyValue2?.second)
                    .setText(ViewIds.tvKey2, item.keyValue2?.first)
                    .setText(ViewIds.tvValue3, item.keyValue3?.second)
                    .setText(ViewIds.tvKey3, item.keyValue3?.first)
                    .setGone(ViewIds.layoutInfo, false)
                    .setGone(ViewIds.layoutWorkers, true)
                    .setGone(ViewIds.layoutRow2, item.keyValue2?.first.isNullOrEmpty())
                    .setGone(ViewIds.layoutRow4, item.keyValue4?.first.isNullOrEmpty())
                    .setGone(ViewIds.layoutRow5, item.keyValue5?.first.isNullOrEmpty())
                    .setGone(ViewIds.layoutRow6, item.keyValue6?.first.isNullOrEmpty())
                // Row 4 and the image block depend on decorationType. Any other value shows row 4
                // as a key and value and hides the image block.
                when (item.decorationType) {
                    "DECORATION" -> {
                        holder.setText(ViewIds.tvKey4, item.keyValue4?.first)
                            .setText(ViewIds.tvValue4, item.keyValue4?.second).setGone(ViewIds.layoutImage, true)
                    }

                    "CONSTRUCTION_ADMISSION" -> {
                        // With no related license, the row-4 pair holds an image URL and its
                        // remark instead of a key and value. With a related license, it is shown
                        // as plain text as for other types.
                        if (item.relatedLicenseId.isNullOrEmpty()) {
                            val url = item.keyValue4?.first
                            // A null URL skips loading and hides the image block.
                            if (url != null) {
                                ImageLoader.loadImage(
                                    context, holder.getView<ImageView>(ViewIds.ivImage), url
                                )
                                //没有关联证书
                                val remark = item.keyValue4?.second
                                if (holder.setGone(ViewIds.layoutImage, false).setText(ViewIds.tvImageRemark, remark)
                                    == null
                                ) {
                                    holder.setGone(ViewIds.layoutImage, true)
                                }
                            } else {
                                holder.setGone(ViewIds.layoutImage, true)
                            }
                        } else {
                            //有关联证书
                            holder.setText(ViewIds.tvKey4, item.keyValue4?.first)
                                .setText(ViewIds.tvValue4, item.keyValue4?.second)
                                .setGone(ViewIds.layoutImage, true)
                        }
                    }

                    else -> {
                        holder.setText(ViewIds.tvKey4, item.keyValue4?.first)
                            .setText(ViewIds.tvValue4, item.keyValue4?.second)
                            .setGone(ViewIds.layoutImage, true)
                    }
                }
                holder.setText(ViewIds.tvValue5, item.keyValue5?.second)
                    .setText(ViewIds.tvKey5, item.keyValue5?.first)
                    .setText(ViewIds.tvValue6, item.keyValue6?.second)
                    .setText(ViewIds.tvKey6, item.keyValue6?.first)
            }

            1 -> {
                val allList = item.workerList
                // Example: with 8 workers and needsCollapse() true, only the first 3 are shown.
                // With it false, or with a null or empty list, the list passes through unchanged.
                val showList =
                    if (allList.isNullOrEmpty() || !item.needsCollapse()) allList else allList.take(3)
                // The label is gone whenever needsCollapse() is false, so it is only visible while
                // it carries the expand text.
                holder.setGone(ViewIds.layoutInfo, true).setGone(ViewIds.layoutWorkers, false)
                    .setText(ViewIds.tvWorkerCount, "${allList?.size}人")
                    .setText(
                        ViewIds.tvExpand, ResourceUtil.getString(
                            if (!item.needsCollapse()) ResourceIdsB.collapse else ResourceIdsB.expand
                        )
                    ).setGone(ViewIds.tvExpand, !item.needsCollapse())
                val recycler = holder.getView<RecyclerView>(ViewIds.rvWorkers)
                // A new layout manager is created and set on every bind.
                recycler.layoutManager = LinearLayoutManager(recycler.context)
                // Holders are recycled, so the check on the existing decoration count keeps the
                // 12f bottom spacing from being added again on each bind. It is added only when
                // more than one worker is shown.
                if (recycler.itemDecorationCount == 0 && ((showList?.size
                        ?: 0) > 1)
                ) {
                    recycler.addItemDecoration(BottomSpaceDecoration(12f))
                }
                // The same attachment adapter from the view model backs this list on every bind,
                // so setList replaces its whole content with the workers of the item being bound.
                recycler.adapter = viewModel.attachmentAdapter
                viewModel.attachmentAdapter.setList(showList?.toList())
            }
        }
    }

}
