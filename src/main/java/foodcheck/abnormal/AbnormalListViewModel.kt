/*
 * Drives the abnormal-item list screen. It owns the adapter that turns each AbnormalInfoModel into
 * a row view model, tracks whether any or all items are selected, and sends the selected items to
 * the close-apply, improvement and work-order pages. Selection lives on each model's isSelect
 * flag. Row taps call notifyItemsChanged to recompute hasSelected, while select-all writes the
 * flag on every model and redraws the list. setParams supplies the IDs, source page and work order
 * used by the navigation actions, and requestAbnormalPage can replace taskId from a loaded page.
 */
package foodcheck.abnormal

import android.view.View
import com.mikepenz.fastadapter.adapters.ModelAdapter
import app.common.nullToBlank
import app.core.base.BaseViewModel
import app.core.base.ObservableValue
import app.core.toArrayList
import app.draft.AttachmentRequest
import app.selravo.SelraVoApi
import app.router.RouterHelper
import app.toast.ToastUtils2
import com.belberio.lib.page.model.PageModel
import form2.AbnormalData
import form2.AbnormalInfoModel
import form2.CreateWorkOrder
import form2.PlanExceptionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import network.ResponseResult

class AbnormalListViewModel : BaseViewModel() {
    private var obnoRexItem: CreateWorkOrder? = null
    val allSelected = ObservableValue(false)
    val isSelectAll get() = allSelected.value ?: false
    val hasSelected = ObservableValue(false)
    val isAbnormalClose = ObservableValue(false)
    private var taskItemId = ""
    private var taskId = ""
    private var fromPage = ""

    /**
     * Entries that are not AbnormalInfoModel map to null and get no row view model, and every row
     * is created with selectAll = false.
     */
    val adapter = ModelAdapter { model: Any ->
        if (model is AbnormalInfoModel) {
            AbnormalItemViewModel(model, selectAll = false) {
                notifyItemsChanged()
            }
        } else null
    }

    fun getAbnormalList() = adapter.models as List<AbnormalInfoModel>

    private fun notifyItemsChanged() {
        // Scans all models on every row tap, so hasSelected becomes true as soon as any one model
        // is selected.
        hasSelected.value = adapter.models.any { it is AbnormalInfoModel && it.isSelect }
    }

    fun setParams(
        from: String?,
        taskItemId: String?,
        taskId: String?,
        page: String?,
        obnoRexItem: CreateWorkOrder?
    ) {
        this.fromPage = page.nullToBlank()
        this.taskItemId = taskItemId.nullToBlank()
        this.taskId = taskId.nullToBlank()
        this.obnoRexItem = obnoRexItem
        // True only when from equals "applyClose", so null or any other value gives false.
        isAbnormalClose.value = from == "applyClose"
    }

    fun onAllSelect(v: View) {
        if (adapter.models.isNotEmpty()) {
            // The toggled value is read back through isSelectAll, so a first tap sets allSelected,
            // hasSelected and every isSelect to true, and a second tap clears them all.
            allSelected.value = !isSelectAll
            // 点击后，如果以前没有选择，这个时候就要选择全部
            hasSelected.value = isSelectAll
            adapter.models.forEach {
                if (it is AbnormalInfoModel) {
                    it.isSelect = isSelectAll
                }
            }
        }
        // Runs even for an empty list, and rebinding each row calls refreshCheckState, which
        // pushes the new isSelect values into the rows.
        adapter.fastAdapter?.notifyDataSetChanged()
    }

    fun onCloseApply(v: View) {
        // The actions check hasSelected rather than the models, so they rely on notifyItemsChanged
        // or onAllSelect having updated it.
        if (hasSelected.value != true) {
            ToastUtils2.show("请至少选中一项异常项")
            return
        }

        val exceptionsListData = ArrayList<AbnormalInfoModel>().apply {
            addAll(getAbnormalList().filter { it.isSelect })
        }

        RouterHelper.getInstance().build("/food/check/abnormal/close")
            .withString("from", fromPage)
            .withSerializable("exceptionsListData", exceptionsListData)
            .withString("taskItemId", taskItemId)
            .navigation()
    }

    fun onCreateImprove(v: View) {
        if (hasSelected.value != true) {
            ToastUtils2.show("请至少选中一项异常项")
            return
        }

        val exceptionsListData = ArrayList<AbnormalInfoModel>().apply {
            addAll(getAbnormalList().filter { it.isSelect })
        }

        // The third AbnormalData argument is false only when the source page is "shop_decorate".
        RouterHelper.getInstance().build("/tenant/improve/edit")
            .withSerializable(
                "abnormalData",
                AbnormalData(
                    taskId,
                    obnoRexItem?.problemTraceabilityUrl,
                    fromPage != "shop_decorate",
                    exceptionsListData,
                )
            )
            .navigation()
    }

    fun onCreateOrder(v: View) {
        if (hasSelected.value != true) {
            ToastUtils2.show("请至少选中一项异常项")
            return
        }

        val abnormalData = ArrayList<AbnormalInfoModel>().apply {
            addAll(getAbnormalList().filter { it.isSelect })
        }
        val datas = abnormalData.map {
            val abnormalItemId = it.abnormalItemId
            val abnormalCheckId = it.applicationId
            val abnormalTypeName = it.formName
            val sceneName = it.abnormalItemTitle
            val firstChildMatterName = it.abnormalItemName
            // Only the first supplement's attachments are sent, and a missing supplement or
            // attachment list leaves attachmentRequests null.
            val supplements = it.abnormalSupplements?.firstOrNull()
            val attachmentList = supplements?.attachmentList

            val attachmentRequests: List<AttachmentRequest>? = attachmentList?.map { f ->
                AttachmentRequest(
                    attachmentUrl = f.attachmentUrl.nullToBlank(),
                )
            }

            PlanExceptionModel(
                abnormalItemId = abnormalItemId,
                applicationId = abnormalCheckId,
                abnormalItemTitle = sceneName,// 业务场景
                abnormalItemName = firstChildMatterName,
                formName = abnormalTypeName,
                attachmentReqs = attachmentRequests.toArrayList(),
                abnormalSupplement = it.firstSupplementText
            )
        }.toArrayList()

        // The extra sent is the negation, so it is true only when the selected count equals the
        // adapter's model count: 3 of 3 gives true, 2 of 3 gives false.
        val exceptionsHasLeft = abnormalData.size != adapter.models.size
        RouterHelper.getInstance().build("/workbench/go/public/create")
            .withSerializable("js_plan_job_item", obnoRexItem)
            .withSerializable("exceptionsListData", datas)
            .withBoolean("exceptionsHasLeft", !exceptionsHasLeft)
            .navigation()
    }

    fun requestAbnormalPage(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel<AbnormalInfoModel>>> {
        // onEach runs only while the returned flow is collected. A successful response with a
        // non-empty taskId in extraInfo replaces the stored taskId, and otherwise the earlier
        // value stays.
        return SelraVoApi.instance.queryAbnormalItemList(pageContext).onEach {
            if (it.isOkWithData()) {
                val taskId = it.data?.extraInfo?.get("taskId")?.toString()
                if (!taskId.isNullOrEmpty()) {
                    this.taskId = taskId
                }
            }
        }
    }

}
