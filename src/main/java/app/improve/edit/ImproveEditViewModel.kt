/*
 * Gathers every choice of the rectification form into one map, which is copied into the submit
 * request. Page loading, menu data, the clerk picker card and submission all go through the use
 * case. The shop and user pickers are opened by route, and the classify menu opens as a popup.
 * Each writes its result into the same map and then hands the chosen value and its display text
 * back to the calling card. The page's extraInfo entries are put into the map when the page loads,
 * so they overwrite any keys chosen before that.
 */
package app.improve.edit

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ModelAdapterUtils
import app.core.startActivityForResult
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.view.ConfirmDialog
import com.belberio.lib.page.model.PageModel
import flows.collect
import form2.AbnormalData
import form2.CheckOption
import form2.TenantUser
import improve.HelpInfo
import j6.DateFormatUtils
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import network.ResponseResult
import recycler.BaseRecyclerAdapter
import toast.ToastUtils2
import workorder.model.Attachment

/**
 * The tenant rectification order form (new, from abnormal inspection data, or an existing order):
 * holds what the form's cards choose and sends it through [ImproveEditUserCase].
 */
class ImproveEditViewModel : ViewModel() {
    private val useCase = ImproveEditUserCase()

    /** The request body: the page's extraInfo, then each choice, then the collected form data. */
    private val formData = HashMap<String, Any>()

    private val editableData = MutableLiveData<Boolean>()

    /** Whether the long-term deadline may be chosen: not for a problem type under 装修品质管理. */
    val editable: LiveData<Boolean> get() = editableData

    /** The loaded order's rectify end date (the use case keeps it under classifyName). */
    val requestId: String? get() = useCase.classifyName

    /**
     * Merges each result's extraInfo into the form map as the flow is collected; nothing is merged
     * until a caller collects the flow.
     */
    fun requestPageModel(id: String?, d: AbnormalData?): Flow<ResponseResult<PageModel<Any>>> =
        useCase.requestUserPage(id, d).onEach { result ->
            result.data?.extraInfo?.let { formData.putAll(it) }
        }

    fun setNotifyType(type: Int) {
        formData["notifyType"] = type
    }

    fun setRectifyPeriodType(type: Int) {
        formData["rectifyPeriodType"] = type
        // Type 1 needs an end date. Any other type drops the date, so a stale one is not
        // submitted.
        if (type == 1) {
            // The end-date card shows the order's date, else three days on, until one is picked.
            if (!formData.containsKey("rectifyEndTime")) {
                // A date already chosen is kept. Otherwise the default is three calendar days
                // after today, rolling into the next month when needed.
                formData["rectifyEndTime"] = requestId ?: DateFormatUtils.format(
                    Calendar.getInstance().apply { add(Calendar.DATE, 3) }.time, "yyyy-MM-dd"
                )
            }
        } else {
            formData.remove("rectifyEndTime")
        }
    }

    fun setRectifyEndTime(date: String) {
        formData["rectifyEndTime"] = date
    }

    fun setRedLineIssue(value: String) {
        formData["redLineIssue"] = value
    }

    fun setProblemDesc(text: String) {
        formData["problemDesc"] = text
    }

    fun setAttachments(list: List<Attachment>) {
        formData["attachmentReqList"] = list
    }

    fun addFormData(data: Map<String, Any>?) {
        data?.let { formData.putAll(it) }
    }

    /**
     * Submits a copy of the map, so choices made after this call do not change the request already
     * built.
     */
    fun fetchResult(id: String?, d: AbnormalData?): Flow<ResponseResult<Any>> =
        useCase.requestSubmit(id, d, HashMap(formData))

    /** The help page of a choice (its title in extraInfo, one help text a group). */
    fun showPageDialog(view: View, page: com.belberio.lib.page2.model.PageModel) {
        // Each HelpInfo item of each card in each group becomes one line of the form
        // title：content. Null groups or cards count as empty, and items of other types are
        // skipped.
        val tips = page.groups.orEmpty().flatMap { it.cards.orEmpty() }.mapNotNull { it.item as? HelpInfo }
            .joinToString("\n") { "${it.title}：${it.content}" }
        ConfirmDialog().show(
            view.activity(), page.extraInfo?.get("title")?.toString(), tips,
            showNegative = false, cancelable = true
        ) {}
    }

    fun showClassifyMenu(view: View, onResult: (Any?, String) -> Unit) {
        val menu = app.menu.popup.MenuPopupController.create()
        // The menu is requested with the current classifyId, and the popup opens only when the
        // flow emits a root. A node without classifyId in its context is ignored.
        useCase.requestMenu(formData["classifyId"]?.toString()).collect(viewModelScope) { root ->
            menu.dataProvider.setRootNodeModel(root)
            menu.showBottomPopup(view.context).showAt(view) { popup ->
                popup.popupView.setHeight(-1)
                popup.bindNodeClick { _, node ->
                    val classifyId = node.nodeModel.nodeContext?.get("classifyId") ?: return@bindNodeClick
                    val name = node.nodeModel.title.orEmpty()
                    formData["classifyId"] = classifyId
                    formData["classifyName"] = name
                    // Long-term rectification is allowed unless the parent node's title contains
                    // 装修品质管理. In that case a chosen period type 2 is removed and editable turns
                    // false.
                    val longFixAllowed = node.parent?.nodeModel?.title?.contains("装修品质管理") != true
                    if (!longFixAllowed && formData["rectifyPeriodType"] == 2) formData.remove("rectifyPeriodType")
                    editableData.value = longFixAllowed
                    onResult(classifyId, name)
                    menu.dismissPopup()
                }
            }
        }
    }

    fun openShopSelector(activity: Activity, onResult: (Any?, String) -> Unit) {
        // A result without shopNo leaves the form unchanged. The card text reads name/number, for
        // example Mall A/S001.
        ARouter.getInstance().build("/tenant/shop/list").startActivityForResult(activity) { intent ->
            val shopNo = intent.getStringExtra("shopNo") ?: return@startActivityForResult
            val shopName = intent.getStringExtra("shopName").orEmpty()
            formData["shopNo"] = shopNo
            formData["shopName"] = shopName
            onResult(shopNo, "$shopName/$shopNo")
        }
    }

    fun openUserSelector(activity: Activity, onResult: (Any?, String) -> Unit) {
        val shopNo = formData["shopNo"]?.toString()
        // The user picker is opened for one shop, so it does not open until a shop is chosen.
        if (shopNo.isNullOrEmpty()) {
            ToastUtils2.show("请先选择店铺")
            return
        }
        ARouter.getInstance().build("/tenant/select/user").withString("shopNo", shopNo)
            .startActivityForResult(activity) { intent ->
                @Suppress("UNCHECKED_CAST")
                val users = intent.getSerializableExtra("tenantUserInfos") as? ArrayList<TenantUser>
                // An empty or missing pick keeps the previous list. The card shows the names
                // joined by 、.
                if (!users.isNullOrEmpty()) {
                    formData["notifyUserList"] = users
                    onResult(users, userNames().orEmpty())
                }
            }
    }

    /** The clerk picker shows under the notify choice while 自定义 is chosen. */
    fun updateNotifyCard(adapter: BaseRecyclerAdapter<Any, *>, option: CheckOption?, editable: Boolean) {
        // Any option other than customize, including null, removes the clerk picker card.
        if (option?.value != "customize") {
            ModelAdapterUtils.removeByUniqueKey(adapter, "memberSelectCard")
            return
        }
        // The picker is added only once, just below the notify type card; if that card is absent,
        // nothing is added.
        if (ModelAdapterUtils.indexOfUniqueKey(adapter, "memberSelectCard") >= 0) return
        val index = ModelAdapterUtils.indexOfUniqueKey(adapter, "notifyTypeCard")
        if (index >= 0) adapter.addModel(index + 1, useCase.buildAssistantSelector(userNames(), editable))
    }

    /**
     * Null when no list has been chosen. A user without a name adds an empty entry.
     */
    private fun userNames(): String? =
        (formData["notifyUserList"] as? List<*>)?.filterIsInstance<TenantUser>()?.joinToString("、") { it.name.orEmpty() }

    private fun View.activity(): Activity? {
        var context = context
        // Unwraps context wrappers until an Activity is reached. If the chain ends at something
        // else, the result is null and the dialog gets that null.
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        return context as? Activity
    }
}
