package message

import adapter.AdapterFactory
import com.belberio.cpms.module_workbench.databinding.CardMessageListViewModelBinding
import app.core.BaseBindingCard
import log.AppLogger
import res.LayoutIds

class MessageListCard(
    model: MessageListModel,
    private val onRemove: (MessageListCard) -> Unit,
) : BaseBindingCard<MessageListModel, CardMessageListViewModelBinding>(model) {

    override val type = LayoutIds.cardMessageListViewModel

    private val adapter =
        NoticeListAdapter(model.messageList) { notice ->
            MessageItem(notice, MessageItem.TYPE_NOTICE) { vm, _ -> removeNotice(vm) }
        }

    override fun bind(binding: CardMessageListViewModelBinding, payloads: List<Any>) {
        super.bind(binding, payloads)
        binding.noticeList.layoutManager = ScrollSpeedManger(binding.noticeList.context)
        // The list keeps its running scroll task in a tag, so a new bind replaces it instead of
        // adding another.
        (binding.noticeList.getTag(binding.noticeList.id) as? Runnable)?.let {
            binding.noticeList.removeCallbacks(it)
        }
        val scrollAction = object : Runnable {
            override fun run() {
                val count = binding.noticeList.adapter?.itemCount ?: 0
                if (count > 0) {
                    val lm = binding.noticeList.layoutManager as ScrollSpeedManger
                    val firstVisible = lm.findFirstVisibleItemPosition()
                    val nextPos = (firstVisible + 1) % count
                    binding.noticeList.smoothScrollToPosition(nextPos)
                }
                binding.noticeList.postDelayed(this, 3000L)
            }
        }
        binding.noticeList.setTag(binding.noticeList.id, scrollAction)
        binding.noticeList.postDelayed(scrollAction, 3000L)

        binding.noticeList.adapter = AdapterFactory.wrap(adapter)
    }

    private fun removeNotice(item: MessageItem) {
        AppLogger.log("MessageList", "removeNotice: ${item.model} , size: ${adapter.adapterItemCount}")
        val index = adapter.getAdapterPosition(item)
        adapter.remove(index)
        if (adapter.adapterItems.isEmpty()) {
            AppLogger.log("MessageList", "call removeNotice.onRemove")
            onRemove(this)
        }
    }

    /** The notices the card still shows (the older home hides the card when none are left). */
    fun count() = adapter.adapterItemCount

    fun updateList(listModel: MessageListModel) {
        listModel.messageList?.also {
            model.messageList?.apply {
                clear()
                addAll(it)
            }
            adapter.set(it)
        }
        if (adapter.adapterItems.isEmpty()) {
            AppLogger.log("MessageList", "call replace.onRemove")
            onRemove(this)
        }
    }
}
