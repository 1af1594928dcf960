package message

import app.model.MessageModel
import recycler.BaseRecyclerAdapter
import kotlin.math.min

/**
 * 消息列表的通知列表 适配器，最大显示3条
 */
class NoticeListAdapter(
    list: List<MessageModel>?,
    interceptor: (MessageModel) -> MessageItem
) : BaseRecyclerAdapter<MessageModel, MessageItem>(interceptor) {
    init {
        list?.let { set(it) }
    }

    override val adapterItemCount: Int
        get() = min(3, super.adapterItemCount)
}
