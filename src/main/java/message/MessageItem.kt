package message

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.belberio.cpms.module_workbench.databinding.CardMessageNoticeViewModelBinding
import com.belberio.cpms.module_workbench.databinding.CardMessageViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import app.common.withAccessToken
import app.core.BaseItem
import app.core.ImageLoader2
import app.model.MessageModel
import res.ColorResIds
import res.LayoutIds
import app.router.UrlSchemeRouter

class MessageItem(
    model: MessageModel,
    private val itemType: Int = 1,
    private val onClick: (MessageItem, View) -> Unit = { _, _ -> }
) : BaseItem<MessageModel>(model), View.OnClickListener {


    /** The notice this row shows, as its binding reads it. */
    val message: MessageModel get() = model

    val unread = MutableLiveData(model.unread)

    val typeColor = MutableLiveData(resolveColor(model.msgType))

    val iconDrawable = MutableLiveData<Drawable?>(null)


    override fun getLayoutId(): Int {
        return when (itemType) {
            TYPE_MESSAGE -> LayoutIds.cardMessageViewModel
            TYPE_NOTICE -> LayoutIds.cardMessageNoticeViewModel
            else -> {
                return LayoutIds.cardMessageViewModel
            }
        }
    }

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        when (itemType) {
            TYPE_MESSAGE -> bindMessageCard(holder)
            TYPE_NOTICE -> bindNoticeCard(holder)
            else -> bindMessageCard(holder)
        }
    }

    private fun bindMessageCard(holder: PageViewHolder) {
        val binding = holder.bind<CardMessageViewModelBinding>() ?: return
        ImageLoader2.getInstance()
            .load(binding.icon.context, model.msgIconUrl ?: "", binding.icon, ColorResIds.messageIconPlaceholder)
        binding.viewModel = this
        holder.setHostCallback { binding.lifecycleOwner = it }
        binding.executePendingBindings()
    }

    private fun bindNoticeCard(holder: PageViewHolder) {
        val binding = holder.bind<CardMessageNoticeViewModelBinding>() ?: return
        if (iconDrawable.value == null) {
            iconDrawable.value = resolveIcon(holder.itemView.resources, model.msgType)
        }
        binding.viewModel = this
        binding.executePendingBindings()
    }

    private fun resolveColor(msgType: Int): Int {
        return when (msgType) {
            2 -> Color.parseColor("#5762EA")
            3 -> Color.parseColor("#FF4A8B")
            4 -> Color.parseColor("#2688FF")
            else -> Color.parseColor("#FF6B00")
        }
    }

    private fun resolveIcon(resources: Resources, msgType: Int): Drawable? {
        val resId = when (msgType) {
            2 -> ColorResIds.noticeIconType2
            3 -> ColorResIds.noticeIconType3
            4 -> ColorResIds.noticeIconType4
            else -> ColorResIds.noticeIconDefault
        }
        return ResourcesCompat.getDrawable(
            resources,
            resId,
            null
        )
    }

    override fun onClick(v: View) {
        model.route?.let { route ->
            UrlSchemeRouter.createRequest(route).withAccessToken().start()
        }
        if (model.unread) {
            MessageManager.instance.decreaseUnread(1)
            model.unread = false
            unread.value = false
        }
        onClick(this, v)
    }

    companion object {
        /**
         * 卡片消息
         */
        const val TYPE_MESSAGE = 1

        /**
         * 通知消息
         */
        const val TYPE_NOTICE = 2

    }
}
