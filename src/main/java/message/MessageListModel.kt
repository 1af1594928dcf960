package message

import app.model.MessageModel
import java.io.Serializable

/**
 * 消息列表，对应分页接口返回中的 list
 */
data class MessageListModel(
    /**
     * 消息卡片
     */
    val messageList: ArrayList<MessageModel>? = null,
    val unreadCount: Int = 0
) : Serializable
