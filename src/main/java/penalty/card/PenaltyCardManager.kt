/*
 * Holds the actions behind a penalty form shown in a RecyclerView adapter. The three update
 * methods add or remove a dependent card right after the card whose choice changed, finding any
 * existing dependent card by its unique key. submitForm walks every adapter item, lets each
 * PageCollector write its fields into one map, adds shop, project and record fields, and sends the
 * map as a tenant violations request. storeInfo and recordId are read only while that body is
 * built, so they must be set before submitForm; uploadingState turns true once a submission's
 * response is collected.
 */
package penalty.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.remote.WorkOrderApi
import app.core.ModelAdapterUtils
import app.core.CommonUtils.launchRequest
import app.page2.PageCollector
import app.penalty.PenaltyCardFactory
import app.penalty.PenaltyReason
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.common.view.ToastDialog
import com.belberio.lib.service.ICommunityService
import form2.CheckOption
import form2.FormChoice
import form2.FormItemSelect
import card.UniqueKeyProvider
import tenant.TenantService
import toast.ToastUtils2
import com.mikepenz.fastadapter.IItem
import recycler.BaseRecyclerAdapter

class PenaltyCardManager : ViewModel() {
    var storeInfo: StoreInfo? = null
    var recordId: String? = null

    /**
     * Set to true only after a submit response is collected; nothing in this class sets it back to
     * false.
     */
    private val uploading = MutableLiveData<Boolean>()

    val uploadingState: MutableLiveData<Boolean>
        get() = uploading

    /**
     * Read from the community service once, when the manager is created, so later community
     * changes are not seen here; a null name becomes an empty string in the body.
     */
    private val projectName =
        (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
            .getCurrentCommunity()
            ?.communityName

    fun submitForm(adapter: BaseRecyclerAdapter<*, *>) {

        val body =
            HashMap<String, Any>()

        adapter
            .itemList()
            .items()
            .map { item ->

                if (item is PageCollector<*>) {

                    // map is inline, so this return leaves submitForm itself: one inactive
                    // collector cancels the whole submission, and fields already collected into
                    // body are dropped.
                    if (!item.isActive()) {
                        ToastUtils2.show("有未填项，请检查")
                        return
                    }

                    @Suppress("UNCHECKED_CAST")
                    (item as PageCollector<MutableMap<String, Any>>).onCollect(
                        body
                    )
                }
            }

        // a form item that is still uploading flags the body
        if (
            body["uploading"] == true
        ) {
            // Returns without any toast; the check runs only after every collector has written, so
            // any one of them can hold back the request by setting this flag.
            return
        }

        // Each shop field falls back to an empty string when storeInfo or the field is null, so
        // these keys are always present in the body.
        body["shopId"] =
            storeInfo?.shopId ?: ""

        body["shopNo"] =
            storeInfo?.shopNo ?: ""

        body["shopName"] =
            storeInfo?.shopName ?: ""

        body["projectName"] =
            projectName ?: ""

        // The id key is added only when recordId is non-null; otherwise the body carries no id at
        // all.
        recordId?.let {
            body["id"] = it
        }

        // The collector ignores the response value: any collected emission counts as success,
        // shows the dialog and sets uploading to true.
        launchRequest(
            flow = WorkOrderApi.instance().sendTripartiteRequest(
                TenantService
                    .buildTenantViolationsRequestParams(body)
            ),
            scope = viewModelScope,
            collector = { _ ->
                ToastDialog().show(
                    Utils.getApp(),
                    "提交成功"
                )

                uploading.value =
                    true
            }
        )
    }

    /**
     * Inserts the amount card when the chosen option's value is true and removes it for any other
     * value or a null option. Example: the choice sits at index 3, so the card goes to index 4; if
     * the choice is missing from the list, indexOf gives -1 and the card goes to index 0.
     */
    fun updatePenaltyAmountCard(
        adapter: BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>,
        model: FormChoice,
        option: CheckOption?
    ) {
        val list =
            adapter.models()

        val position =
            list.indexOf(model)

        // keyModel is the card already present under this key, or null when none is found, and is
        // handed to both the insert and the remove call.
        val keyModel =
            ModelAdapterUtils.findByUniqueKey(
                adapter,
                "targetPenaltyAmountCard"
            ) as UniqueKeyProvider?

        if (
            option
                ?.value == true
        ) {

            ModelAdapterUtils.insertModelItem(
                adapter,
                keyModel,
                PenaltyCardFactory.buildAmountCard(),
                position + 1
            )

        } else {

            ModelAdapterUtils.removeModelAt(
                adapter,
                keyModel,
                list
            )
        }
    }

    /**
     * Same insert-or-remove pattern keyed on targetPenaltyOtherReasonCard: the card follows the
     * select item only while tag equals the OTHER reason code.
     */
    fun updatePenaltyOtherReasonCard(
        adapter: BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>,
        model: FormItemSelect,
        tag: String
    ) {
        val list =
            adapter.models()

        val position =
            list.indexOf(model)

        val keyModel =
            ModelAdapterUtils.findByUniqueKey(
                adapter,
                "targetPenaltyOtherReasonCard"
            ) as UniqueKeyProvider?

        if (
            tag ==
            PenaltyReason.Type.OTHER
                .code
        ) {

            ModelAdapterUtils.insertModelItem(
                adapter,
                keyModel,
                PenaltyCardFactory.buildOtherReasonCard(),
                position + 1
            )

        } else {

            ModelAdapterUtils.removeModelAt(
                adapter,
                keyModel,
                list
            )
        }
    }

    /**
     * Same pattern keyed on targetPenaltySalesclerkCard: the card stays only while the option
     * value is the string PERSON, and a null option removes it.
     */
    fun updatePenaltySalesclerkCard(
        adapter: BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>,
        model: FormChoice,
        option: CheckOption?
    ) {
        val list =
            adapter.models()

        val position =
            list.indexOf(model)

        val keyModel =
            ModelAdapterUtils.findByUniqueKey(
                adapter,
                "targetPenaltySalesclerkCard"
            ) as UniqueKeyProvider?

        if (
            option
                ?.value ==
            "PERSON"
        ) {

            ModelAdapterUtils.insertModelItem(
                adapter,
                keyModel,
                PenaltyCardFactory.buildSalesclerkCard(),
                position + 1
            )

        } else {

            ModelAdapterUtils.removeModelAt(
                adapter,
                keyModel,
                list
            )
        }
    }
}
