package app.task.detail

import android.app.Activity
import android.os.Build
import app.core.CommonUtils
import app.coroutine.BackgroundScope
import app.draft.DraftManager
import app.inspection.api.WorkOrderApi
import form2.TodoTask
import app.log.AppLogger
import app.model2.ObnoRexDetail
import request.TaskFormListRequest
import app.model2.WorkOrderContent
import app.model2.WorkOrderDetail
import request.WorkOrderRequest
import app.report2.ReportManager
import app.storage.DiskCache
import app.storage.JsonConverter
import app.storage.KeyValueStore
import app.util.collect
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.belberio.lib.base.view.webview.NestedScrollWebView
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.Serializable

/**
 * Keeps offline copies of plan task details, object details, per-point task groups and the last
 * work orders opened, and refreshes them on activity callbacks from AppUtils at most once every ten
 * minutes.
 */
object OfflineTaskCacheManager {

    private val offlineTaskCache = DiskCache.getInstance("OfflineTask")
    private val workOrderCache = DiskCache.getInstance("WorkOrder")
    private val offlineTaskPrefs = KeyValueStore.getInstance("OfflineTask")
    private val commonPrefs = KeyValueStore.getInstance()
    /**
     * Epoch millis of the last refresh started. A value of 0 means none has started, which
     * triggers the initial run in scheduleCacheUpdate, and the draft callback resets it to 0 to
     * force a run.
     */
    private var lastUpdateTime = 0L

    /**
     * workOrderCache and commonPrefs are left alone, so the recent work orders and their isCached
     * markers survive each refresh.
     */
    fun clearCaches() {
        offlineTaskPrefs.clear()
        offlineTaskCache.clear()
        OfflineTaskCacheManagerNew.clearCaches()
    }

    /**
     * Form URL of the first finished task of the first downloaded plan task. It stays null if any
     * link in that chain is missing, and initWebViewCache then does nothing.
     */
    private var webCacheUrl: String? = null

    /**
     * Checks three stores in turn: recent work order ids in commonPrefs, the New manager's ids,
     * then offlineTaskPrefs, which clearCaches empties.
     */
    fun isCached(key: String): Boolean {
        if (commonPrefs.contains(key)
            || OfflineTaskCacheManagerNew.isCached(key)
        ) {
            return true
        }
        return offlineTaskPrefs.contains(key)
    }

    /**
     * Stores each plan task detail under TASK_DETAIL_PREFIX plus its taskIdText. It also gathers
     * the taskItemId of every finished and unfinished task, with null ids becoming empty strings,
     * and then fetches those forms in one request.
     */
    private fun downloadTaskDetails() {
        WorkOrderApi.api.getOfflineTaskDetail().collect(BackgroundScope) {
            val formList = ArrayList<String>()
            AppLogger.e("OfflineTaskCacheManager", "downloadOfflineTaskDetail ${it.data?.size}")
            it.data?.forEach { planTaskDetail ->
                offlineTaskCache.put("$TASK_DETAIL_PREFIX${planTaskDetail.taskIdText}", planTaskDetail)

                //保存formId
                planTaskDetail.finishedTasks?.forEach { planTask ->
                    formList.add(planTask.taskItemId ?: "")
                }

                planTaskDetail.unfinishedTasks?.forEach { item ->
                    formList.add(item.taskItemId ?: "")
                }
            }
            webCacheUrl = it.data?.firstOrNull()?.finishedTasks?.firstOrNull()?.formUrl

            // Replaced rather than appended, so formIds reflects only the latest download when
            // downloadObjectMyTask diffs against it.
            formIds.clear()
            formIds.addAll(formList)

            //获取表单详情
            downloadFormDetails(formList)
        }
    }


    /**
     * An empty list sends no request. Otherwise every returned form object is saved as JSON
     * through DraftManager, keyed by its taskItemId.
     */
    private fun downloadFormDetails(formList: List<String>) {
        if (formList.isEmpty()) {
            return
        }
        WorkOrderApi.api.submitOfflineTaskForm(TaskFormListRequest(formList)).collect(BackgroundScope) { it ->
            (it.data as? ArrayList<*>)?.let {
                AppLogger.e("OfflineTaskCacheManager", "saveFormDetail ${it.size}")
                // The tracked count is read before the loop below saves this batch.
                ReportManager.track(
                    "cpms_task_form_cache_count",
                    mapOf("cache_count" to DraftManager.getObnoRexCount().toString())
                )
                it.forEach { item ->
                    if (item is com.google.gson.internal.LinkedTreeMap<*, *>) {
                        // Each map needs a string taskItemId; a missing or non-string value makes
                        // this cast throw.
                        val taskItemId = item["taskItemId"] as String
                        val detail = JsonConverter.toJson(item)
                        DraftManager.saveForm(taskItemId, detail)
                    }
                }
            }

        }
    }

    /**
     * Shops, points, equipment and locations share one key space: OBJECT_DETAIL_PREFIX plus the
     * id. Matching ids from different kinds land on the same key, and a null shopNo or equipment
     * id yields the bare prefix.
     */
    private fun downloadObjectDetail() {
        WorkOrderApi.api.getOfflineObjectDetail().collect(BackgroundScope) { result ->
            result.data?.let { it ->
                AppLogger.e(
                    "OfflineTaskCacheManager",
                    "save ObjectDetail shop ${it.shopList?.size} point ${it.pointList?.size} equipment ${it.equipmentList?.size} location ${it.locationList?.size}"
                )

                //保存店铺
                it.shopList?.forEach { item ->
                    saveObjectDetail(item.shopNo ?: "", item)
                }
                //保存点位
                it.pointList?.forEach { item ->
                    saveObjectDetail(item.pointId, item)
                }
                //保存设备
                it.equipmentList?.forEach { item ->
                    saveObjectDetail(item.id ?: "", item)
                }
                //保存地址
                it.locationList?.forEach { item ->
                    saveObjectDetail(item.locationId, item)
                }
            }
        }
    }

    /**
     * 保存任务分组
     */
    private fun downloadObjectMyTask() {
        // Groups task items by point id and stores each group under OBJECT_MY_TASK_PREFIX plus the
        // point id. For example, items A and B on point P1 and C on P2 become P1→[A,B] and P2→[C].
        // Forms whose taskItemId is not in formIds are then fetched.
        WorkOrderApi.api.getMyTaskItems().collect(BackgroundScope) { result ->
            val pointTaskMap = HashMap<String, ArrayList<TodoTask>>()

            val diffFormIdList = ArrayList<String>()

            result.data?.let { it ->
                AppLogger.e("OfflineTaskCacheManager", "getObjectMyTask ${it.total}")
                it.list?.forEach { item ->
                    var myTasks = pointTaskMap[item.getTaskPointId()]
                    if (myTasks == null) {
                        myTasks = ArrayList()
                    }
                    myTasks.add(item)
                    pointTaskMap[item.getTaskPointId()] = myTasks
                    // runUpdate calls this three seconds after downloadTaskDetails starts. If that
                    // download has not yet returned, formIds still holds the previous run's ids or
                    // nothing, and more items count as new.
                    if (!formIds.contains(item.getTaskItemId())) {
                        diffFormIdList.add(item.getTaskItemId() ?: "")
                        AppLogger.e("OfflineTaskCacheManager", "diff form list id ${item.getTaskItemId()}")
                    }
                }
            }

            pointTaskMap.forEach { (pointId, taskList) ->
                offlineTaskCache.put(OBJECT_MY_TASK_PREFIX + pointId, taskList)
            }

            downloadFormDetails(diffFormIdList)
        }
    }

    private fun saveObjectDetail(objectId: String, detail: Serializable) {
        offlineTaskCache.put(OBJECT_DETAIL_PREFIX + objectId, detail)
    }

    /**
     * Keys join prefix and id with no separator, so id 42 reads key_plan_task_detail42. A missing
     * entry, or one that is not an ObnoRexDetail, gives null.
     */
    fun getTaskDetail(taskId: String): ObnoRexDetail? {
        return offlineTaskCache.getSerializable(TASK_DETAIL_PREFIX + taskId) as? ObnoRexDetail
    }


    /**
     * A missing value, or one of a different type, yields a fresh empty list.
     */
    fun getOfflineTaskList(): ArrayList<WorkOrderContent> {
        return offlineTaskCache.getSerializable(OFFLINE_TASK_WORKER_LIST_PREFIX) as? ArrayList<WorkOrderContent>
            ?: ArrayList()
    }



    /**
     * Starts from the recent work orders and appends the offline task list unless listQueryType is
     * WORK_ORDER_QUERY_LIST.
     */
    fun queryWorkOrders(workerOrderRequest: WorkOrderRequest): List<WorkOrderContent> {
        val result = getWorkOrderList()
        if (workerOrderRequest.listQueryType != "WORK_ORDER_QUERY_LIST") {
            result.addAll(getOfflineTaskList())
        }
        AppLogger.e("OfflineTaskCacheManager", "${workerOrderRequest}")
        return result
    }

    fun getWorkOrderDetail(workOrderId: String): WorkOrderDetail? {
        val detail = workOrderCache.getSerializable(WORK_ORDER_DETAIL + workOrderId) as? WorkOrderDetail
        return detail
    }

    /**
     * saveWorkOrder edits the returned list and writes it back whole.
     */
    fun getWorkOrderList(): ArrayList<WorkOrderContent> {
        val filterWorkerOrderList =
            workOrderCache.getSerializable(WORK_ORDER_LIST) as? ArrayList<WorkOrderContent> ?: ArrayList()

        return filterWorkerOrderList
    }

    fun saveTaskDetail(task: ObnoRexDetail) {
        val key = TASK_DETAIL_PREFIX + task.taskIdText
        offlineTaskCache.put(key, task)
    }

    /**
     * Keeps at most WORK_ORDER_LIST_SIZE cards, newest last. A card with an existing id is moved
     * to the end. When the list is full, the oldest card is dropped together with its commonPrefs
     * marker: with 20 stored and a new id, the first is removed and the new card makes 20 again.
     */
    fun saveWorkOrder(card: WorkOrderContent) {
        val list = getWorkOrderList()
        val oldCard = list.find { it.getWorkOrderId() == card.getWorkOrderId() }
        if (oldCard != null) {
            list.remove(oldCard)
        }
        if (list.size >= WORK_ORDER_LIST_SIZE) {
            val first = list.removeFirst()
            commonPrefs.remove(first.getWorkOrderId())
        }
        list.add(card)
        workOrderCache.put(WORK_ORDER_LIST, list)
        // The id serves as both key and value so isCached can find it.
        commonPrefs.put(card.getWorkOrderId(), card.getWorkOrderId())
    }

    /**
     * Task item ids from the latest downloadTaskDetails; clearCaches does not reset it.
     */
    private val formIds = ArrayList<String>()

    /**
     * A null detail is ignored. Otherwise the detail is stored under WORK_ORDER_DETAIL plus its
     * work order id, the key getWorkOrderDetail reads.
     */
    fun saveWorkOrderDetail(detail: WorkOrderDetail?) {
        if (detail != null) {
            val key = WORK_ORDER_DETAIL + detail.getWorkOrderId()
            workOrderCache.put(key, detail)
        }
    }

    /**
     * 缓存web页面数据
     */
    private fun initWebViewCache() {
        // Needs a current activity and a known URL. Once key_cache_init is set in commonPrefs,
        // later calls return early, and clearCaches does not remove that flag.
        val activity = CommonUtils.getCurrentActivity() ?: return
        val url = webCacheUrl ?: return
        if (commonPrefs.getBoolean("key_cache_init")) {
            return
        }

        // An off-screen WebView loads the page so its resources land in the caches configured
        // below. It is destroyed once the page finishes loading.
        val webView: WebView = NestedScrollWebView(activity)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.setAppCacheEnabled(true) //实现网页脱机浏览功能
        settings.cacheMode = WebSettings.LOAD_DEFAULT //实现Web页面的缓存功能
        settings.setAppCachePath(activity.cacheDir.path)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.safeBrowsingEnabled = true
        }
        settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.destroy()
            }
        }
        webView.loadUrl(url)
        // The flag is set as soon as loading starts, not when it ends, so a failed load is not
        // tried again.
        commonPrefs.put("key_cache_init", true)
        AppLogger.i("OfflineTaskCacheManager", "initWebViewCache------------------------------")
    }

    /**
     * Registers a foreground listener that starts a refresh when more than ten minutes have passed
     * and a network is available. It also lets finished drafts force a refresh, and runs the first
     * refresh immediately if none has started.
     */
    fun scheduleCacheUpdate() {
        val callback = object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                // The timestamp is set when the refresh is requested, not when it runs, so
                // foreground events while waiting for a network do not queue more refreshes.
                if (System.currentTimeMillis() - lastUpdateTime > 10 * 60 * 1000) {
                    lastUpdateTime = System.currentTimeMillis()
                    AppLogger.e("OfflineTaskCacheManager", "offlineCacheUpdate start")
                    CommonUtils.whenNetworkAvailable { runCacheUpdates() }
                }
            }

            override fun onBackground(activity: Activity?) {

            }
        }
        AppUtils.registerAppStatusChangedListener(callback)

        DraftManager.completionCallback = {
            // After a draft completes, a refresh is forced unless one started within the last
            // minute; resetting the timestamp bypasses the ten minute check in onForeground.
            if (System.currentTimeMillis() - lastUpdateTime > 1 * 60 * 1000) {
                lastUpdateTime = 0L
                callback.onForeground(null)
            }
        }

        // Initial run
        if (lastUpdateTime == 0L) {
            callback.onForeground(null)
        }
    }

    /**
     * Clearing comes first, so offline data is absent until the downloads return. Task and object
     * downloads start at once, and the rest waits three seconds on the main thread, giving
     * downloadTaskDetails time to refill formIds and webCacheUrl.
     */
    private fun runCacheUpdates() {
        clearCaches()
        downloadTaskDetails()
        downloadObjectDetail()
        ThreadUtils.runOnUiThreadDelayed({ runUpdate() }, 3000)
    }

    /**
     * Runs on the UI thread, which initWebViewCache needs in order to create a WebView.
     */
    private fun runUpdate() {
        OfflineTaskCacheManagerNew.downloadOfflineTaskList()
        downloadObjectMyTask()
        initWebViewCache()
    }

    /**
     * Prefixes are joined directly to ids. WORK_ORDER_LIST and OFFLINE_TASK_WORKER_LIST_PREFIX are
     * used as whole keys.
     */
    private const val TASK_DETAIL_PREFIX = "key_plan_task_detail"
    private const val WORK_ORDER_DETAIL = "key_work_order_detail"
    private const val WORK_ORDER_LIST = "key_work_order_list"
    private const val OFFLINE_TASK_WORKER_LIST_PREFIX = "key_offline_task_list"
    private const val OBJECT_DETAIL_PREFIX = "key_object_detail"
    private const val OBJECT_MY_TASK_PREFIX = "key_object_my_task"

    /**
     * Cap on the recent work order list kept by saveWorkOrder.
     */
    private const val WORK_ORDER_LIST_SIZE = 20
}
