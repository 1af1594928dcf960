/*
 * Exposes a set of native actions to the page loaded in a NestedScrollWebView, acting on the
 * hosting activity. The actions only become reachable after registerHandlers has mapped each
 * JavaScript name to its method. Each handler receives the page's raw JSON string and a
 * JsCallback, reads the fields through JsonHelper, JsParams or JSONObject, and then opens a route,
 * posts an EventBus event, reads or writes the "ObnoRex" KeyValueStore2, or runs a picker or
 * upload before replying. Images follow a two-step path: chooseImage leads through openGallery or
 * openCamera to previewImages, which returns each file path with a base64 thumbnail, and the page
 * then sends one of those paths to uploadImage. Coroutine work runs in the activity's
 * lifecycleScope, and several handlers end by finishing the activity.
 */
package app.jsbridge

import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.CardItemHelper
import app.core.CommonUtils
import app.core.MediaPathResolver
import app.core.OssFile
import app.core.OssUploader
import app.draft.DraftManager
import app.draft.TaskExceptionsPageModel
import app.common.withAccessToken
import app.event.ConsumableEvent
import app.event.EventBus
import app.router.UrlSchemeRouter
import app.workorder4.SelectShopSwitch
import app.remote.Navigator
import com.blankj.utilcode.util.AppUtils
import com.belberio.lib.base.view.webview.NestedScrollWebView
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.common.draft.DraftBean
import com.belberio.lib.common.view.picker.PictureSelectorHelper
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import display.StatusBarUtils
import app.document.DocumentOpener
import app.document.FileDownloader
import form2.ChooseStoreAssistantParam
import form2.ChooseStoreResult
import form2.CreateWorkOrder
import form2.JumpDecorationResultParam
import form2.RightItem
import form2.StoreAssistantResult
import form2.StoreParam
import form2.TenantUser
import form2.getFileTypeByExtension
import helpers.Base64Helper
import helpers.FileHelper
import helpers.JsParams
import helpers.JsonHelper
import helpers.KeyValueStore2
import helpers.ResourceUtil
import inject.ServiceLazy
import app.gson.SafeGson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.luck.picture.lib.entity.LocalMedia
import org.json.JSONObject
import picture.SingleSelectDialog
import picture.toJpegBytes
import app.resource.StringIds
import routing.RouterHelper
import shop.model.ShopSearchModel
import shop.model.ShopStatusLists
import tools.AppLogger
import tools.ToastUtils2
import webbridge.JsCallback
import java.io.File

/**
 * The web view is only used to register handlers, while the activity supplies the context for
 * routing, pickers, toasts, coroutines and finish().
 */
class WebViewRegisterHandler(private val webView: NestedScrollWebView, context: AppCompatActivity) {
    private val activity: AppCompatActivity = context
    /**
     * Both services are read through .value on every getter call, so getAppInfo fetches them each
     * time it runs instead of caching a user or community.
     */
    private val loginService: Lazy<ILoginService> = ServiceLazy(ILoginService::class)
    private val communityService: Lazy<ICommunityService> = ServiceLazy(ICommunityService::class)

    fun getCommunityService(): ICommunityService {
        return communityService.value
    }

    fun getLoginService(): ILoginService {
        return loginService.value
    }

    // 关闭页面
    fun closePage(event: ConsumableEvent) {
        // Called by the event_plan_job_work_order_to_plan_detail observer that navigateByJumpType
        // registers; the event's content is not read.
        activity.finish()
    }

    // 处理异常处理结果
    fun handleExceptionApplyResult(callback: JsCallback, event: ConsumableEvent) {
        // The event's value goes back to the page as a success payload first, and the activity
        // finishes only after that.
        sendSuccess(callback, JsCallbackBean.success(event.value))
        activity.finish()
    }

    /**
     * The page always gets the same six keys. A missing community or user, or a missing field,
     * becomes an empty string instead of null. The param is not read.
     */
    fun getAppInfo(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "app info")
        val map: MutableMap<String?, String?> = HashMap()
        val communityId = getCommunityService().getCurrentCommunity().let { it?.communityId } ?: ""
        map.put("communityId", communityId)
        // getUserInfo() is called once for each of the three user fields, so the fields come from
        // three separate reads.
        val userId = getLoginService().getUserInfo().let { it?.id } ?: ""
        map.put("userId", userId)
        val loginName = getLoginService().getUserInfo().let { it?.loginName } ?: ""
        map.put("loginName", loginName)
        val empName = getLoginService().getUserInfo().let { it?.empName } ?: ""
        map.put("empName", empName)
        // The height is whatever StatusBarUtils reports for this activity, sent as a decimal
        // string, e.g. 72 becomes "72".
        map.put("statusBarHeight", StatusBarUtils.getStatusBarHeight(activity).toString())
        val appVersion: String = AppUtils.getAppVersionName()
        map.put("appVersion", appVersion)
        callback.invoke(JsCallbackBean.success(map))
    }

    /**
     * Finishes the activity without invoking the callback, so the page gets no reply.
     */
    fun closePage(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "closePage $param")
        activity.finish()
    }

    // 打开草稿
    fun openDraft(param: String?, callback: JsCallback) {
        AppLogger.e(TAG, "draftOpen $param")
        // The draft route is opened without extras, and success is returned right away rather than
        // when the draft page closes.
        RouterHelper.router().build("/common/go/draft")
            .navigation()
        callback.invoke(JsCallbackBean.success())
    }

    fun getDraftEntranceStatus(param: String?, callback: JsCallback) {
        AppLogger.e(TAG, "draftEntranceStatus $param")
        // Returns 1 when DraftManager holds at least one draft id and 0 when it holds none, e.g.
        // two saved ids give 1.
        val result: Int = if (DraftManager.getIdList().isEmpty()) 0 else 1
        callback.invoke(JsCallbackBean.success(result))
    }

    // 预览pdf
    fun previewPage(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "preview $param")
        // A null param does nothing. Any other value is parsed by previewPdf, and no reply is sent
        // in either case.
        if (param != null) {
            previewPdf(param)
        }
    }

    fun goPlanTaskExceptions(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "goPlanTaskExceptionsPage $param")
        // Delegates unchanged to navigateByJumpType, which chooses the page from the "type" field.
        navigateByJumpType(param, callback)
    }

    fun refreshSummary(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "summaryRefresh " + param)
        // Posts the summary refresh event and also asks the Navigator to refresh the shop detail,
        // with no reply to the page.
        EventBus.post("event_summary_refresh")
        Navigator.instance().go("shop_detail_refresh")
    }

    fun refreshShopDetail(param: String?, callback: JsCallback) {
        Navigator.instance().go("shop_detail_refresh")
        // Replies success as soon as the refresh request has been issued.
        sendSuccess(callback)
    }

    fun openDecorationResult(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "jumpDecorationResultPage $param")
        // The parsed object is used without a null check, so the param has to be JSON that fits
        // JumpDecorationResultParam.
        val params: JumpDecorationResultParam = JsonHelper.fromJson(param, JumpDecorationResultParam::class.java)
        // The main button label is only filled when listParameters is present, and those same
        // parameters travel to the result page as exceptionPageParams.
        val mainButtonText = if (params.listParameters != null) "发起租户整改单" else ""
        RouterHelper.router().build("/check/edit/result")
            .withString("detailUrl", params.detailUrl)
            .withString("mainButtonText", mainButtonText)
            .withSerializable("exceptionPageParams", params.listParameters)
            .withString("from", "shop_decorate")
            .navigation(activity)
        // Finishing right after navigating leaves the result page in place of this web page.
        activity.finish()
    }

    fun chooseStoreItem(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "chooseStoreItem $param")
        val storeParam: StoreParam = JsonHelper.fromJson(param, StoreParam::class.java)
        AppLogger.e(TAG, "rawParameters: {${storeParam.getRawParameters()?.let { CardItemHelper.toJson(it) }}}")
        // The switch chooses between two pickers. The shop list route gets a ShopSearchModel
        // limited to data source "DP" and the stage names from ShopStatusLists. The older search
        // route gets only the raw parameters and selectShop=true. Both return the choice as a
        // StoreInfo under "storeInfo".
        if (SelectShopSwitch.isNewSelectShopEnabled()) {
            CommonUtils.navigateForResult(
                RouterHelper.router().build("/shop/select/shop/list")
                    .withSerializable(
                        "shop_search_param", ShopSearchModel(
                            dataSourceList = arrayListOf("DP"),
                            decorationStatusList = ShopStatusLists.getStageNames(),
                            rawParameters = storeParam.getRawParameters()
                        )
                    ),
                activity
            ) { data ->
                val stowInfo = data.getSerializableExtra("storeInfo") as? StoreInfo
                // A missing extra, or one that is not a StoreInfo, reaches the page as a
                // cancellation instead of an error.
                if (stowInfo != null) {
                    sendSuccess(callback, ChooseStoreResult(stowInfo))
                } else {
                    callback.invoke(JsCallbackBean.cancelled("未选择店铺"))
                }
            }
        } else {
            CommonUtils.navigateForResult(
                RouterHelper.router().build("/shop/search")
                    .withSerializable("rawParameters", storeParam.getRawParameters())
                    .withBoolean("selectShop", true),
                activity
            ) { data ->
                val stowInfo = data.getSerializableExtra("storeInfo") as? StoreInfo
                if (stowInfo != null) {
                    sendSuccess(callback, ChooseStoreResult(stowInfo))
                } else {
                    callback.invoke(JsCallbackBean.cancelled("未选择店铺"))
                }
            }
        }
    }

    fun chooseStoreAssistant(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "chooseStoreAssistant $param")
        // shopNo and addEnabled are passed to the tenant user picker. It returns a list, but only
        // its first TenantUser goes back to the page.
        val storeParam: ChooseStoreAssistantParam = JsonHelper.fromJson(param, ChooseStoreAssistantParam::class.java)
        CommonUtils.navigateForResult(
            RouterHelper.router().build("/tenant/select/user")
                .withString("shopNo", storeParam.getShopNo())
                .withBoolean("addEnabled", storeParam.isAddEnabled()),
            activity
        ) { data ->
            val selectedUser =
                data.getSerializableExtra("tenantUserInfos") as? ArrayList<TenantUser>
            // A null list or an empty list is both treated as cancellation, e.g. an empty result
            // gives a cancelled reply and not a success.
            if (!selectedUser.isNullOrEmpty()) {
                sendSuccess(callback, StoreAssistantResult(selectedUser.getOrNull(0)))
            } else {
                callback.invoke(JsCallbackBean.cancelled("未选择店员"))
            }
        }
    }

    fun openPage(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "openPage $param")
        val url: String? = JsParams.getString(param, "url")
        // The request built from the page's url goes through withAccessToken before start(), and
        // the page gets no reply.
        withAccessToken(UrlSchemeRouter.createRequest(url))
            .start()
    }

    fun setNavRightItem(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "setNavRightItem $param")
        // Parsing and posting sit inside runCatching, so bad JSON leads to an error reply instead
        // of an exception. On success the RightItem is handed to event_set_nav_right listeners and
        // no reply is sent.
        runCatching {
            val data = SafeGson.getSafeGson().fromJson(param, RightItem::class.java)
            EventBus.post("event_set_nav_right", ConsumableEvent(value = data))
        }.onFailure { e ->
            AppLogger.w(TAG, "setNavRightItem error:${e.message}")
            callback.invoke(JsCallbackBean.error())
        }
    }

    fun chooseImage(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "chooseImage $param")
        // When keys are absent the defaults are 6 images and type 1. Type 0 opens the gallery, 1
        // asks through a dialog and 2 opens the camera. Any other value does nothing and sends no
        // reply.
        val maxLength: Int = JsParams.getInt(param, "maxLength", 6)
        val which: Int = JsParams.getInt(param, "chooseImageType", 1)
        when (which) {
            0 -> { // 0.相册
                openGallery(callback, maxLength)
            }

            1 -> { // 1.拍摄或相册
                val dialog = SingleSelectDialog(activity)
                // The first lambda given to show opens the gallery and the second opens the
                // camera, both with the same limit.
                dialog.show({
                    openGallery(callback, maxLength)
                }, {
                    openCamera(callback, maxLength)
                }
                )
            }

            2 -> { // 2.拍摄
                openCamera(callback, maxLength)
            }
        }
    }

    /**
     * Camera results go straight to previewImages without the width and height check that
     * openGallery applies. A cancel sends a cancelled reply.
     */
    fun openCamera(callback: JsCallback, maxLength: Int) {
        val picker: PictureSelectorHelper = PictureSelectorHelper()
        picker.pickPictures(activity, maxLength) {
            onResult { mediaItems ->
                previewImages(callback, mediaItems)
            }
            onCancel {
                val bean: String = JsCallbackBean.cancelled()
                AppLogger.i(TAG, "Camera picture selector cancel $bean")
                callback.invoke(bean)
            }
        }
    }

    fun openGallery(callback: JsCallback, maxLength: Int) {
        val picker: PictureSelectorHelper = PictureSelectorHelper()
        picker.checkStoragePermission(activity, maxLength) {
            onResult { mediaItems ->
                // 校验图片宽高是否有效
                val hasInvalidSize: Boolean = mediaItems?.any { item ->
                    (item.width <= 0 || item.height <= 0)
                } ?: false
                if (hasInvalidSize) {
                    ToastUtils2.show(ResourceUtil.getString(StringIds.invalid_image_size))
                } else {
                    previewImages(callback, mediaItems)
                }
            }
            onCancel {
                val bean: String = JsCallbackBean.cancelled()
                AppLogger.i(TAG, "Picture selector cancel $bean")
                callback.invoke(bean)
            }
        }
    }

    fun uploadImage(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "uploadImage $param")
        val filePath: String = JsParams.getString(param, "filePath")
        // the page's picture, picked or taken; of the app's own folder only its cache (where pictures are taken) is open to it
        if (filePath.isEmpty() || !FileHelper.exists(filePath) || File(filePath).canonicalFile.let {
                it.startsWith(File(activity.applicationInfo.dataDir).canonicalFile) && !it.startsWith(activity.cacheDir.canonicalFile)
            }) {
            AppLogger.w(TAG, "upload param error")
            callback.invoke(JsCallbackBean.paramError())
            return
        }
        // The upload coroutine belongs to the activity's lifecycleScope, which ties its lifetime
        // to the activity.
        val comScope: CoroutineScope = activity.lifecycleScope
        comScope.launch {
            try {
                val upload: OssFile? = OssUploader().upload(filePath)
                // A null result and any thrown exception both give the same generic error. A
                // missing fileName or url becomes an empty string in JsImageUploadBean.
                if (upload != null) {
                    val name = upload.fileName ?: ""
                    val url = upload.url ?: ""
                    val bean: JsImageUploadBean = JsImageUploadBean(name, url)
                    sendSuccess(callback, bean)
                } else {
                    AppLogger.w(TAG, "upload data error")
                    callback.invoke(JsCallbackBean.error())
                }
            } catch (e: Exception) {
                AppLogger.w(TAG, "upload e:${e.message}")
                callback.invoke(JsCallbackBean.error())
            }
        }
    }

    fun initiateWorkOrder(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "initiateWorkOrder $param")
        // The whole parsed CreateWorkOrder is passed to the create route as js_plan_job_item, and
        // no reply is sent.
        val byList: CreateWorkOrder = JsonHelper.fromJson(param, CreateWorkOrder::class.java)
        RouterHelper.router().build("/workbench/go/public/create")
            .withSerializable("js_plan_job_item", byList)
            .navigation()
    }

    fun viewWorkOrder(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "viewWorkOrder $param")
        // The workOrderId string is passed unchanged to the task detail route, and no reply is
        // sent.
        val wakeId: String? = JsParams.getString(param, "workOrderId")
        RouterHelper.router().build("/task/go/detail")
            .withString("workOrderId", wakeId)
            .navigation()
    }

    fun getCache(param: String?, callback: JsCallback) {
        AppLogger.i(TAG, "getCache $param")
        val module: String? = JsParams.getString(param, "module")
        val key: String = JsParams.getString(param, "key")
        // Only the "ObnoRex" module with a non-empty key is served. Any other module, including
        // null, or an empty key gets paramError. An unknown key returns "" as a success.
        if (module == "ObnoRex") {
            if (key.isNotEmpty()) {
                val value: String = getObnoRexCache(key)
                sendSuccess(callback, value)
                AppLogger.e(TAG, "getCache get cache $key to $value")
                return
            }
        }
        AppLogger.w(TAG, "upload param error")
        callback.invoke(JsCallbackBean.paramError())
    }

    fun setCache(param: String?, callback: JsCallback) {
        AppLogger.e(TAG, "setCache $param")
        val module: String? = JsParams.getString(param, "module")
        val key: String = JsParams.getString(param, "key")
        val value: String? = JsParams.getString(param, "value")
        // The rules are the same as in getCache. The value, which may be null, is handed to put as
        // received, and the reply is a bare success.
        if (module == "ObnoRex") {
            if (key.isNotEmpty()) {
                KeyValueStore2.getInstance("ObnoRex").put(key, value)
                callback.invoke(JsCallbackBean.success())
                return
            }
        }
        callback.invoke(JsCallbackBean.paramError())
    }

    fun submitFormData(param: String?, callback: JsCallback) {
        AppLogger.e(TAG, "submitFormData $param")
        // The draft is saved first, then success is returned, and only then is the offline submit
        // event posted.
        val draft: DraftBean = JsonHelper.fromJson(param, DraftBean::class.java)
        DraftManager.saveDraft(draft);
        callback.invoke(JsCallbackBean.success())
        EventBus.post("event_order_offline_task_submit")
    }

    // 按类型跳转异常相关页面
    fun navigateByJumpType(param: String?, callback: JsCallback) {
        // applyTaskItemId runs before any getTaskItemId call, so both routes below read the id it
        // prepared.
        val pageModel = JsonHelper.fromJson(param, TaskExceptionsPageModel::class.java)
        pageModel.applyTaskItemId()
        // "abnormal" opens the abnormal list, and "applyClose" or "createWorkOrder" opens the
        // handle page with the type passed along. Any other type gets a "缺少跳转type" failure. For
        // the two routes, bundle holds what navigation(activity) returns, and a null there also
        // sends a "数据为空" failure.
        val bundle = when (pageModel.getType()) {
            "abnormal" -> {
                // 转到异常列表页面
                RouterHelper.router().build("/food/check/abnormal/list")
                    .withString("taskItemId", pageModel.getTaskItemId())
                    .navigation(activity)
            }
            "applyClose", "createWorkOrder" -> {
                // 转到异常处理页面
                EventBus.observe("event_plan_job_work_order_to_plan_detail", activity) { this@WebViewRegisterHandler.closePage(it) }
                EventBus.observe("event_plan_job_exception_apply_result", activity) { this@WebViewRegisterHandler.handleExceptionApplyResult(callback, it) }
                RouterHelper.router()
                    .build("/food/check/abnormal/handle")
                    .withSerializable("js_plan_job_item", pageModel.getCreateWorkOrderData())
                    .withString("from", "plan_job")
                    .withString("type", pageModel.getType())
                    .withString("taskItemId", pageModel.getTaskItemId())
                    .navigation(activity)
            }
            else -> {
                callback.invoke(JsCallbackBean.failure("缺少跳转type"))
            }
        }
        if (bundle == null) {
            callback.invoke(JsCallbackBean.failure("数据为空"))
        }
    }

    // 注册jsbridge处理函数
    fun registerHandlers() {
        // Registers twenty handlers. Several JavaScript names differ from the method names, e.g.
        // draftOpen calls openDraft, preview calls previewPage and jumpDecorationResultPage calls
        // openDecorationResult.
        webView.registerHandler("appInfo", { param, cb -> getAppInfo(param, cb) })
        webView.registerHandler("closePage", { param, cb -> closePage(param, cb) })
        webView.registerHandler("openPage", { param, cb -> openPage(param, cb) })
        webView.registerHandler("chooseImage", { param, cb -> chooseImage(param, cb) })
        webView.registerHandler("uploadImage", { param, cb -> uploadImage(param, cb) })
        webView.registerHandler("initiateWorkOrder", { param, cb -> initiateWorkOrder(param, cb) })
        webView.registerHandler("viewWorkOrder", { param, cb -> viewWorkOrder(param, cb) })
        webView.registerHandler("getCache", { param, cb -> getCache(param, cb) })
        webView.registerHandler("setCache", { param, cb -> setCache(param, cb) })
        webView.registerHandler("submitFormData", { param, cb -> submitFormData(param, cb) })
        webView.registerHandler("draftOpen", { param, cb -> openDraft(param, cb) })
        webView.registerHandler("draftEntranceStatus", { param, cb -> getDraftEntranceStatus(param, cb) })
        webView.registerHandler("preview", { param, cb -> previewPage(param, cb) })
        webView.registerHandler("goPlanTaskExceptionsPage", { param, cb -> goPlanTaskExceptions(param, cb) })
        webView.registerHandler("summaryRefresh", { param, cb -> refreshSummary(param, cb) })
        webView.registerHandler("refreshShopDetail", { param, cb -> refreshShopDetail(param, cb) })
        webView.registerHandler("jumpDecorationResultPage", { param, cb -> openDecorationResult(param, cb) })
        webView.registerHandler("chooseStoreItem", { param, cb -> chooseStoreItem(param, cb) })
        webView.registerHandler("chooseStoreAssistant", { param, cb -> chooseStoreAssistant(param, cb) })
        webView.registerHandler("setNavRightItem", { param, cb -> setNavRightItem(param, cb) })
    }

    // 预览图片
    fun previewImages(callback: JsCallback, data: ArrayList<out LocalMedia>?) {
        // A null list returns success with a null payload. Otherwise each item becomes a
        // JsImageBean with its resolved path, or "" when there is none, and a base64 JPEG of a
        // 100dp thumbnail. The list keeps the picker's order and is sent once, after every item is
        // processed.
        val comScope: CoroutineScope = activity.lifecycleScope
        comScope.launch {
            if (data == null) {
                sendSuccess(callback, null)
                return@launch
            }
            val list: ArrayList<JsImageBean?> = ArrayList(data.size)
            data.forEach { item ->
                // 图片路径
                val filePath: String = MediaPathResolver.resolve(item) ?: ""
                // 图片数据
                val bitmap: Bitmap? = PictureSelectorHelper.loadThumbnailBitmap(
                    activity = activity,
                    path = MediaPathResolver.resolve(item) ?: "",
                    sizeDp = 100f
                )
                // When no thumbnail bitmap loads, the buffer is null and that null is passed to
                // the encoder as is.
                val buffer: ByteArray? = bitmap?.toJpegBytes()
                val base64: String = Base64Helper.base64Encode2String(buffer)
                val imageBean: JsImageBean = JsImageBean(filePath, base64)
                list.add(imageBean)
            }
            sendSuccess(callback, list)
        }
    }

    // 获取PlanJob模块的缓存
    fun getObnoRexCache(key: String): String {
        // Uses the same store as setCache, and a key that was never set yields the "" default.
        return KeyValueStore2.getInstance("ObnoRex").getString(key, "")
    }

    // 预览pdf
    fun previewPdf(data: String) {
        val obj: JSONObject = JSONObject(data)
        // The data is expected as an object holding a "pdf" object that has a "path". Without the
        // "pdf" object the method returns quietly.
        val pdf: JSONObject = obj.optJSONObject("pdf") ?: return
        val path: String? = pdf.optString("path")
        if (path != null) {
            val uri: Uri = Uri.parse(path)
            AppLogger.e(TAG, uri.getPath() + "  pdf")
            // Each download gets a name of the form preview<current millis>.pdf, so repeated
            // previews get different names. The returned path, or "" when none comes back, is then
            // opened as a pdf.
            FileDownloader.download(path, "preview" + System.currentTimeMillis() + ".pdf") { path2 ->
                AppLogger.e(TAG, "downloadPath: " + path)
                DocumentOpener.openDocument(getFileTypeByExtension("pdf"), path2 ?: "")
            }
        }
    }

    companion object {
        /**
         * The fixed log tag used by every AppLogger call in this class.
         */
        private const val TAG: String = "WebViewRegisterHandler"
    }
}
