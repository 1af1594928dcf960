/*
 * Keeps unsent work on the device and replays it to the server when the network comes back. Each
 * draft is stored as a bean under its id, and a separate list of ids fixes which drafts exist and
 * in what order they are replayed. autoSubmit walks that list, sends one draft every three
 * seconds, and routes each one by type: a work-order create or a task-form submit, with
 * attachments or form images uploaded first. A success deletes the draft and reports it, while a
 * failure raises the draft's error count and saves it back. Offline markers are kept as one list
 * under a single key and sent together in one request.
 */
package app.draft

import android.annotation.SuppressLint
import app.common.AppLogger
import app.common.ToastUtils2
import app.core.CommonUtils
import app.core.DateInfo
import app.remote.OfflineTaskRequest
import app.remote.WorkOrderApi
import app.report2.ReportManager
import app.toolkit.JsonUtils
import app.toolkit.KeyValueStore
import app.util.collect
import app.util.flowOnDispatcher
import com.blankj.utilcode.util.NetworkUtils
import com.belberio.lib.common.draft.DraftBean
import com.belberio.lib.common.draft.DraftListActivity
import com.belberio.lib.common.view.ToastDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Drafts are stored under their own id in the "ObnoRex" store, but the list of draft ids lives in
 * the default store. Any code that adds or removes a draft has to update both stores, or the two
 * will drift apart.
 */
object DraftManager {

    private val TAG = "DraftManager"

    /**
     * Holds the draft beans, the strings from saveForm and the offline marker list, so
     * getObnoRexCount counts all of these entries, not only drafts.
     */
    private val store = KeyValueStore.getInstance("ObnoRex")

    private val idListKey = "id_list"

    private const val KEY_OFFLINE_MARKER = "key_offline_marker"

    @SuppressLint("MissingPermission")
    fun registerNetworkListener() {
        // Both replays start on each reconnect and run on GlobalScope, so drafts and markers are
        // sent side by side rather than one after the other.
        NetworkUtils.registerNetworkStatusChangedListener(object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onConnected(networkType: NetworkUtils.NetworkType) {
                AppLogger.i(TAG, "network onConnected")
                autoSubmit()
                // 重新提交离线标记点
                resubmitOfflineMarkers()
            }

            override fun onDisconnected() {
                AppLogger.i(TAG, "network onDisconnected")
            }
        })
    }

    fun saveIdList(list: ArrayList<String>) {
        val store = KeyValueStore.getDefault()
        store.put(idListKey, list)
    }

    /**
     * Returns an empty list when nothing is stored or the stored value is not an ArrayList.
     * Callers change the result and write it back with saveIdList.
     */
    fun getIdList(): ArrayList<String> {
        val store = KeyValueStore.getDefault()
        return store.get(idListKey) as? ArrayList<String> ?: arrayListOf()
    }

    /**
     * An id already in the list only has its bean overwritten. A new id is appended, so the list
     * keeps first-save order, which is the order autoSubmit replays.
     */
    fun saveDraft(bean: DraftBean) {
        val id = bean.id
        val idList = getIdList()
        if (idList.contains(id)) {
            store.put(id, bean)
        } else {
            idList.add(id)
            saveIdList(idList)
            store.put(id, bean)
        }
    }

    /**
     * Called after a submit leaves the id list empty, and after the server accepts the offline
     * markers.
     */
    var completionCallback: (() -> Unit)? = null

    fun saveForm(key: String, form: String) {
        store.putString(key, form)
    }

    /**
     * A listed id with no stored bean is pruned from the id list and gives null, so autoSubmit's
     * filterNotNull skips it.
     */
    fun loadDraft(key: String): DraftBean? {
        if (store.get(key) == null) {
            removeDraft(key)
            return null
        }
        return store.get(key) as DraftBean
    }

    fun getTaskItemValue(taskItemId: String): String {
        return store.getString(taskItemId)
    }

    fun getObnoRexCount(): Int {
        return store.getCount()
    }

    fun removeDraft(key: String) {
        val idList = getIdList()
        idList.remove(key)
        saveIdList(idList)
        store.remove(key)
    }

    /**
     * All drafts are loaded before the first emit, and every emit waits three seconds: with four
     * drafts, the last goes out about 12 s after the start. Types other than the three handled
     * below are skipped and stay stored.
     */
    fun autoSubmit() {
        collect(flowOnDispatcher(
            flow<DraftBean> {
                getIdList().map {
                    return@map DraftManager.loadDraft(it)
                }.filterNotNull().forEach {
                    kotlinx.coroutines.delay(3000L)
                    emit(it)
                }
            }
        ), GlobalScope) { draft ->
            if (draft.errorCount > 3) {
                removeDraft(draft.id)
            } else if (draft.type == "create_work_order_public" || draft.type == "create_work_order_rent") {
                dispatchDraft(draft)
            } else if (draft.type == "submit_form_data") {
                // Runs in its own coroutine because taskFormSubmit suspends while it uploads
                // images.
                GlobalScope.launch {
                    taskFormSubmit(draft)
                }
            }
        }
    }

    private fun dispatchDraft(draft: DraftBean) {
        val createWorkOrderRequest =
            JsonUtils.fromJson(draft.draftData, WorkOrderCreateRequest::class.java)
        val ossHelper = DateInfo()
        // A null attachment list submits at once. An empty list still takes the upload branch,
        // where none { } is true, so the work order is sent with an empty list.
        createWorkOrderRequest.attachmentReqList?.let { list ->
            GlobalScope.launch {
                val ff = list.map {
                    ossHelper.upload(it.attachmentName)
                }
                // The map runs once per attachment. The submit only goes ahead when every upload
                // returned a file; otherwise the draft is kept with a higher error count.
                if (ff.none { it == null }) {
                    // By this point every upload result is non-null; orEmpty only satisfies the
                    // nullable types.
                    val urlFileIdListDto =
                        ff.map { AttachmentRequest(it?.fileId.orEmpty(), it?.fileName.orEmpty()) }
                    createWorkOrderRequest.attachmentReqList = urlFileIdListDto
                    submitWorkOrder(createWorkOrderRequest, draft)
                } else {
                    ReportManager.track(
                        "cpms_auto_submit",
                        mapOf("submit_status" to "image_upload_failed")
                    )
                    ToastUtils2.e("图片上传失败")
                    draft.errorCount += 1
                    saveDraft(draft)
                }
            }
        } ?: let {
            submitWorkOrder(createWorkOrderRequest, draft)
        }
    }

    private fun submitWorkOrder(
        createWorkOrderRequest: WorkOrderCreateRequest,
        draft: DraftBean
    ) {
        // On a non-ok response the failure reason is tracked and shown, and the draft is saved
        // with one more error, ready for the next reconnect.
        collect(
            WorkOrderApi.instance().createWorkOrder(createWorkOrderRequest),
            GlobalScope,
            {
                if (it.isOk) {
                    removeDraft(draft.id)
                    AppLogger.e(TAG, "submitWorkOrder success ${draft.desc}")
                    handleSubmitSuccess()
                } else {
                    ReportManager.track(
                        "cpms_auto_submit",
                        mapOf("submit_status" to "work_order_failed", "reason" to it.getMessageOrDefault())
                    )
                    it.toastIfNotOk()
                    draft.errorCount += 1
                    saveDraft(draft)
                }
            }
        )
    }

    private suspend fun taskFormSubmit(draft: DraftBean) {
        val submitRequest = taskFromImageProcess(draft)
        collect(WorkOrderApi.instance().submitTaskForm(submitRequest), GlobalScope
        ) {
            if (it.isOk) {
                removeDraft(draft.id)
                AppLogger.e(TAG, "taskFormSubmit success ${draft.desc}")
                handleSubmitSuccess()
            } else {
                ReportManager.track(
                    "cpms_auto_submit",
                    mapOf("submit_status" to "task_form_failed", "reason" to it.getMessageOrDefault())
                )
                it.toastIfNotOk()
                draft.errorCount += 1
                saveDraft(draft)
            }
        }
    }

    /**
     * Each uploadImage entry is a dot path under formData in the request content. For example,
     * "a.photos" reads formData.a and then its array photos. The rewritten content replaces the
     * original, and when there are no paths the parsed request is returned unchanged.
     */
    private suspend fun taskFromImageProcess(draft: DraftBean): ScoreFeedbackRequest {
        val feedbackRequest = JsonUtils.fromJson(
            draft.draftData,
            ScoreFeedbackRequest::class.java
        )
        val imagePathList = draft.uploadImage
        if (imagePathList.isNullOrEmpty())
            return feedbackRequest
        val dataObject = JSONObject(feedbackRequest.content)
        imagePathList.forEach { imagePath ->
            val keysMapList = imagePath.split(".")
            val formDataObject = dataObject.optJSONObject("formData")
            val jsonArray = resolveFormArray(keysMapList, formDataObject)
            jsonArray.uploadResetImageNode()
        }
        val valueStr = dataObject.toString()
        AppLogger.e(TAG, valueStr)
        feedbackRequest.content = valueStr
        return feedbackRequest
    }

    /**
     * Walks one key per call. A missing object at any step turns into null, which is passed down,
     * so the final result is null. For example, ["a","photos"] becomes
     * formData.optJSONObject("a").optJSONArray("photos").
     */
    fun resolveFormArray(keysMapList: List<String>, formDataObject: JSONObject?): JSONArray? {
        val keyPath = keysMapList.first()
        return if (keysMapList.size <= 1) {
            formDataObject?.optJSONArray(keyPath)
        } else {
            val subList = keysMapList.subList(1, keysMapList.size)
            val subFormDataObject = formDataObject?.optJSONObject(keyPath)
            resolveFormArray(subList, subFormDataObject)
        }
    }

    /**
     * Each element with a non-empty localFilePath is replaced by a new object that holds only url
     * and fileId. If the upload returns null, the element stays as it was, and the form is still
     * submitted afterwards.
     */
    private suspend fun JSONArray?.uploadResetImageNode() {
        if (this == null) return
        val ossHelper = DateInfo()
        var i = 0
        while (i < this.length()) {
            val imageObject = this.getJSONObject(i)
            val localFilePath = imageObject.optString("localFilePath")
            if (localFilePath.isNotEmpty()) {
                AppLogger.e(TAG, "upload image $localFilePath")
                val item = JSONObject()
                val ossFile = ossHelper.upload(localFilePath)
                if (ossFile != null) {
                    item.put("url", ossFile.url)
                    item.put("fileId", ossFile.fileId)
                    this.put(i, item)
                }
            }
            i++
        }
    }

    private fun handleSubmitSuccess() {
        // 上传成功打点统计
        ReportManager.track(
            "cpms_auto_submit",
            mapOf("submit_status" to "submit_success")
        )
        // With no current activity this returns before checking the id list, so completionCallback
        // is not called in that case.
        val currentActivity = CommonUtils.getCurrentActivity() ?: return
        (currentActivity as? DraftListActivity)?.resumeOnMainThread()
        // The dialog and the callback fire only when this success removed the last remaining
        // draft.
        if (getIdList().isEmpty()) {
            ToastDialog().show(currentActivity, "提交成功")
            completionCallback?.invoke()
        }
    }

    fun hasOfflineMarker(pointId: String): Boolean {
        return getOfflineMarkers().any { it.businessId == pointId }
    }
    
    fun getOfflineMarkers(): ArrayList<OfflineTaskRequest> {
        // Falls back to an empty list when the key is missing or holds another type.
        return store.getOrDefault(KEY_OFFLINE_MARKER, arrayListOf<OfflineTaskRequest>()) as? ArrayList<OfflineTaskRequest> ?: arrayListOf()
    }
    
    /**
     * 添加离线标记点
     */
    fun addOfflineMarker(request: OfflineTaskRequest) {
        // No duplicate check is made, so the same businessId can be queued more than once.
        val markers = getOfflineMarkers()
        markers.add(request)
        store.put(KEY_OFFLINE_MARKER, markers)
    }
    
    /**
     * 重新提交离线标记点
     */
    fun resubmitOfflineMarkers() {
        val markers = getOfflineMarkers()
        if (markers.isEmpty()) return
        
        // Every queued marker goes out in one request. On success the whole key is cleared; on
        // failure the list stays for the next reconnect. The result is logged in both cases.
        collect(WorkOrderApi.instance().submitOfflineMarker(OfflineMarkerRequest(markers)), GlobalScope) {
            if (it.isOk) {
                store.remove(KEY_OFFLINE_MARKER)
                completionCallback?.invoke()
            }
            AppLogger.i(TAG, "list $markers result $it")
        }
    }
    
    /**
     * 删除离线标记点
     */
    fun removeOfflineMarker(pointId: String) {
        val markers = getOfflineMarkers()
        // Only the first marker with this businessId is removed; any duplicates stay queued.
        val markerToRemove = markers.find { it.businessId == pointId }
        if (markerToRemove != null) {
            markers.remove(markerToRemove)
            store.put(KEY_OFFLINE_MARKER, markers)
        }
    }
}
