package message

import androidx.lifecycle.MutableLiveData
import log.AppLogger
import kotlin.math.max

class MessageManager {

    private val unreadCount: MutableLiveData<Int> = MutableLiveData<Int>(0)

    fun getUnreadCountState(): MutableLiveData<Int> {
        return unreadCount
    }

    fun decreaseUnread(amount: Int) {
        val current = unreadCount.value ?: 0
        unreadCount.value = max(0, current.minus(amount))
        AppLogger.log(TAG, "unreadCount: ${unreadCount.value}")
    }

    companion object {
        private const val TAG = "MessageManager"

        val instance: MessageManager by lazy {
            MessageManager()
        }
    }
}
