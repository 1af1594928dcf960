package message

import android.view.View
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NotificationUtils
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import app.model.MessageModel
import network.ResponseResult
import res.ColorResIds
import util.collect
import java.util.HashMap

class MessageListViewModel : ViewModel() {

    // 全局未读数
    val globalUnread: MutableLiveData<Int> = MessageManager.instance.getUnreadCountState()

    val expanded: MutableLiveData<Boolean> = MutableLiveData(false)
    val badgeCount: MutableLiveData<Int> = MutableLiveData(0)

    private fun increaseBadge() {
        badgeCount.value?.let { current ->
            badgeCount.value = current + 1
        }
    }


    fun markAllReadClick(view: View) {
        if ((globalUnread.value ?: 0) > 0) {
            MessageApi.api.markAllRead().collect(viewModelScope) {
                globalUnread.value = 0
                increaseBadge()
            }
        }
    }

    fun toggleExpanded(view: View) {
        val current: Boolean = expanded.value ?: false
        expanded.value = !current
    }


    /**
     * 请求消息列表，并按返回更新未读数
     */
    fun request(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel<MessageModel>>> {
        return MessageApi.api.fetchMyNotices(pageContext as HashMap<String, Any>).onEach { n ->
            applyExtraInfo(n?.data?.extraInfo)
        }
    }

    private fun applyExtraInfo(extraInfo: HashMap<String, Any>?) {
        val unreadCount =
            extraInfo?.get("unreadCount")?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        globalUnread.value = unreadCount
    }

    //region ------------测试notification---------------
    /**
     * 展示渠道推送
     */
    fun showChannelNotification(view: View) {
        val channel = NotificationUtils.ChannelConfig(
            "cpms_work_order_reminder",
            "工单消息",
            4
        )
        NotificationUtils.notify(1, channel) {
            it.buildNotification()
        }
    }

    private fun NotificationCompat.Builder.buildNotification() {
        setContentTitle("消息列表")
        setContentText("消息列表发出的测试notification")
        setSmallIcon(ColorResIds.notificationIcon)
    }
    //endregion
}
