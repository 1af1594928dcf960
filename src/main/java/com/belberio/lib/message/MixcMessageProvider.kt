package com.belberio.lib.message

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import messages.MessageInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * The push messages this install has received, kept in memory by message id; a message counts as
 * read once it has been looked up.
 */
@Route(path = "/msgcenter/service/message")
class MixcMessageProvider : IMixcMessageProvider {

    override fun init(context: Context?) {
    }

    override fun saveMessage(message: MessageInfo) {
        messages[message.msgId.orEmpty()] = message
    }

    /** Emits the message's title when a message has that id, and marks it read. */
    override fun findMessageById(messageId: String): Flow<String> = flow {
        messages[messageId]?.let {
            it.isRead = true
            emit(it.title.orEmpty())
        }
    }

    override fun hasUnreadMessage(context: Context, delayInSec: Int): Flow<Boolean> = flow {
        delay(delayInSec * 1000L)
        emit(messages.values.any { !it.isRead })
    }

    override fun getDefaultChannelId(context: Context): String = "cpms_work_order_reminder"

    companion object {
        private val messages = ConcurrentHashMap<String, MessageInfo>()
    }
}
