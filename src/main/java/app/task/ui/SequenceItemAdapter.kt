/*
 * Binds each WorkerItem to a row that shows the worker name and the item's position. The
 * zero-based index is converted to one-based before formatting, so index 0 is passed as "1".
 */
package app.task.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import app.model2.WorkerItem
import app.task.resources.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SequenceItemAdapter :
    BaseQuickAdapter<WorkerItem, BaseViewHolder>(R.layout.shop_item_task_sequence) {

    override fun convert(holder: BaseViewHolder, item: WorkerItem) {
        holder
            .setText(
                R.id.worker_index,
                String.format(context.getString(R.string.shop_task_sequence_text), (item.index + 1).toString())
            )
            .setText(R.id.worker_name, item.workerName)
    }
}
