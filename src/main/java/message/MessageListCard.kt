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

    override fun onBindBinding(binding: CardMessageListViewModelBinding, payloads: List<Any>) {
        super.onBindBinding(binding, payloads)
        binding.noticeList.layoutManager = ScrollSpeedManger(binding.noticeList.context)
        val scrollAction = object : Runnable {
            override fun run() {
                val count = binding.noticeList.adapter?.itemCount ?: 0
                if (count > 0) {
                    val lm = binding.noticeList.layoutManager as ScrollSpeedManger
                    val firstVisible = lm.p2()
                    val nextPos = (firstVisible + 1) % count
                    binding.noticeList.w1(nextPos)
                }
                binding.noticeList.postDelayed(this, 3000L)
            }
        }
        binding.noticeList.postDelayed(scrollAction, 3000L)

        binding.noticeList.adapter = AdapterFactory.wrap(adapter)
    }

    private fun removeNotice(item: MessageItem) {
        AppLogger.log("MessageList", "removeNotice: ${item.model} , size: ${adapter.size()}")
        val index = adapter.indexOf(item)
        adapter.removeAt(index)
        if (adapter.items().isEmpty()) {
            AppLogger.log("MessageList", "call removeNotice.onRemove")
            onRemove(this)
        }
    }

    fun updateList(listModel: MessageListModel) {
        listModel.messageList?.also {
            model.messageList?.apply {
                clear()
                addAll(it)
            }
            adapter.setList(it)
        }
        if (adapter.items().isEmpty()) {
            AppLogger.log("MessageList", "call replace.onRemove")
            onRemove(this)
        }
    }
}
