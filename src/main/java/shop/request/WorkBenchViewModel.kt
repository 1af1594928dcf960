/*
 * Holds the workbench screen's state and actions. Message functions return cold flows that feed
 * the top-notice state. A scanner routes scanned codes to device pages, or to an offline task when
 * the network is down. A refresh loads home cards and menus. The flow-returning functions run
 * their side effects only when a caller collects them. Refresh instead collects in viewModelScope
 * itself and writes private fields that are read through the alias accessors.
 */
package shop.request

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.collect
import app.workbench.AppCardModel
import app.workbench.AppInfo
import app.workbench.DataCardModel
import app.workbench.DataStatisticsModel
import com.belberio.cpms.workbench.WorkbenchApi
import app.core.CommonUtils
import app.draft.OfflineTaskStore
import app.model.MessageModel
import app.provider.ProviderLazy
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.view.ConfirmFailedDialog
import com.belberio.lib.service.ICommunityService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logger.AppLogger
import message.MessageApi
import message.MessageListModel
import message.MessageManager
import router.RouterHelper

class WorkBenchViewModel : ViewModel() {
    private val communityService: Lazy<ICommunityService> =
        ProviderLazy(null, ICommunityService::class)
    val signal = MutableLiveData<Any>()
    /**
     * Selected statistics period, starting at "this_week" and handed out again through
     * selectedCard().
     */
    val timeRange = MutableLiveData("this_week")

    val unreadCount = MessageManager.instance.getUnreadCountState()
    val topMessage = MutableLiveData<MessageListModel?>(null)
    val loading = MutableLiveData(false)


    /**
     * Keeps only successful responses with non-empty content, so data is known non-null before the
     * map unwraps it.
     */
    fun getMessageNotice(): Flow<MessageModel>{
        return MessageApi.api.fetchImportantDetail()
            .filter { it.isOkWithData() && !it.data?.content.isNullOrEmpty() }
            .map { it.data!! }
    }

    /**
     * Takes the first important notice item, or null when the list is empty or missing. topMessage
     * is overwritten even with null, but unreadCount changes only when a message exists, so an
     * empty list keeps the last count.
     */
    fun refreshTopMessage(): Flow<MessageListModel?> {
        return MessageApi.api.fetchImportantNotices()
            .map { it.data?.items?.firstOrNull()?.item }
            .onEach {
                if(it != null){
                    unreadCount.value = it.unreadCount
                }
                AppLogger.d("MessageTag", "refreshTopMessage: $it")
                topMessage.value = it
            }
    }




    fun startScan() {
        val topActivity = ActivityUtils.getTopActivity()
        val activity = topActivity as? AppCompatActivity ?: return

        // Starts as true, so the offline branch runs only after the network callback has reported
        // the network unavailable.
        var networkOk = true
        CommonUtils.observeNetworkStatus { isAvailable ->
            networkOk = isAvailable
        }
        ScanManager.getInstance()
            .startScan(activity) { result ->
                AppLogger.i("ScanCode", result.toString())
                if (!networkOk) {
                    result.qrcodeId?.let { ticketId ->
                        val storage = OfflineTaskStore.getObjectDetail(ticketId.orEmpty())
                        // Offline, a known type with no locally stored detail opens the offline
                        // task page and returns early. A stored detail or an unknown type falls
                        // through to the normal routing below.
                        if (storage == null && result.type in listOf(1001, 1002, 1003, 1004)) {
                            RouterHelper.getInstance().build("/task/go/offline/task")
                                .withString("string_1", result.qrcodeId)
                                .withString("type", codeToType(result.type))
                                .navigation()
                            // Released here because the early return skips the release at the end.
                            ScanManager.getInstance().release()

                            return@startScan
                        }
                    }
                }
                // Each known type opens its own detail page with the scanned id; any other type
                // shows a failure dialog.
                when (result.type) {
                    1001 -> RouterHelper.getInstance()
                        .build("/device/go/detail")
                        .withBoolean("from", true)
                        .withString("deviceId", result.qrcodeId)
                        .navigation()

                    1002 -> RouterHelper.getInstance()
                        .build("/device/go/dot/detail")
                        .withBoolean("from", true)
                        .withString("deviceId", result.qrcodeId)
                        .navigation()

                    1003 -> RouterHelper.getInstance()
                        .build("/device/go/location/detail")
                        .withBoolean("from", true)
                        .withString("deviceId", result.qrcodeId)
                        .navigation()

                    1004 -> RouterHelper.getInstance()
                        .build("/device/go/shop/detail")
                        .withBoolean("from", true)
                        .withString("deviceId", result.qrcodeId)
                        .navigation()

                    else -> {
                        ConfirmFailedDialog().show(
                            activity,
                            "无法识别该二维码",
                            "非系统有效二维码"
                        ) {}
                    }

                }
                ScanManager.getInstance().release()
            }
    }

    /**
     * Only reached for 1001–1004, so 1003 is the code that lands in else and gives LOCATION.
     */
    private fun codeToType(code: Int): String = when (code) {
        1001 -> "EQUIPMENT"
        1002 -> "POINT"
        1004 -> "SHOP"
        else -> "LOCATION"
    }

    // The older home (WorkBenchFragment, /workbench/go/main) reads the same state under its own names; its tiles
    // (the favourite apps, then all apps) and its statistics come from the home data and the app menus.
    private val cards = MutableLiveData<WorkBenchCardData>()
    private var favoriteApps: List<AppInfo> = emptyList()
    private var allApps: List<AppInfo> = emptyList()

    /**
     * Aliases hand out the same objects under the older home's names. importantCards and
     * normalCards return plain list snapshots, empty until refresh's responses arrive.
     */
    fun selectedCard() = timeRange
    fun unreadCount() = unreadCount
    fun needsRefresh() = loading
    fun scan() = startScan()
    fun messageFilter() = refreshTopMessage()
    fun dialogData() = getMessageNotice()
    fun cardData(): LiveData<WorkBenchCardData> = cards
    fun importantCards() = favoriteApps
    fun normalCards() = allApps

    /**
     * Starts two independent collections, so home data and menus may arrive in either order. Home
     * data is flattened from groups to cards to item. App cards give the favourites, and the first
     * statistics card's backlog counts become the card data, with departments left null.
     */
    fun refresh() {
        WorkbenchApi.create().getHomeData().collect(viewModelScope) { result ->
            val models = result.data?.groups.orEmpty().flatMap { it.cards.orEmpty() }.mapNotNull { it.item }
            favoriteApps = models.filterIsInstance<AppCardModel>().flatMap { it.appList.orEmpty() }
            cards.value = WorkBenchCardData(models.filterIsInstance<DataStatisticsModel>().firstOrNull()?.backlogCountList)
        }
        WorkbenchApi.create().getHomeMenus().collect(viewModelScope) { result ->
            allApps = result.data?.groups.orEmpty().flatMap { it.items.orEmpty() }
        }
    }
}

/** The older home's data card: the user's own counts, and the departments' where the user sees them. */
class WorkBenchCardData(private val persons: List<DataCardModel>?, private val departments: List<DataCardModel>? = null) {
    fun persons() = persons
    fun departments() = departments
}
