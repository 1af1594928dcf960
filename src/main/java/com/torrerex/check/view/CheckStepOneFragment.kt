/*
 * Loads and submits step one of a check flow: a recycler page is filled with cards built from
 * fetched apply info, and the same card list is later validated to build the save request. The
 * page loader fetches basic info by shop and apply id, copies its fields onto the apply object
 * held in checkViewModel.applyLiveData, builds cards and may jump ahead to step four. The submit
 * observer reacts to sharedViewModel.progressState when its stepPageIndex is 0, merges the form
 * values with apply ids, posts them and finishes the step. loadData registers that observer before
 * the first page load.
 */
package com.torrerex.check.view

import recycler.BaseRecyclerAdapter
import card.CardChoiceItem
import card.DividerCard
import card.DividerModel
import card.FormHeaderCard
import card.FormSelectCard
import card.SelectDateCard
import card.TextInputCard
import app.check.CheckApi
import app.check2.CheckSelectContactCard
import app.check2.StoreCheckTextItem
import app.checkreceipt.CheckStepOneInfoRequest
import app.checkreceipt.InspectSubType
import app.checkreceipt.InspectUser
import app.checkreceipt.formatSaveError
import app.checkreceipt.ShopApplyStatus
import app.checkreceipt.buildInspectCards
import app.checkreceipt.buildShopInfoCards
import app.checkreceipt.fromValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.FragmentCheckStepOneBinding
import com.belberio.lib.common.view.ConfirmDialog
import com.belberio.lib.service.ILoginService
import app.core.BaseItem
import app.core.ModelAdapterUtils
import app.core.CommonUtils.collectRequest
import form.FormTextErrorConfig
import form2.FormChoice
import form2.FormHeaderText
import form2.FormItemSelect
import form2.FormItemSelectContact
import form2.FormItemSelectDate
import form2.FormItemTextInput
import app.inspect.CheckDirectoryStep
import app.inspect.FormItemText
import app.inspect.FormShopInfo
import androidx.lifecycle.lifecycleScope as ownerScope
import network.ResponseResult
import page.toPageItems as toPageResult
import app.provider.ProviderLazy
import app.shop.ShopInfoItem
import toast.ToastUtils2
import java.io.Serializable

@Route(path = "/sale/check/step/one")
class CheckStepOneFragment : BaseCheckFragment<FragmentCheckStepOneBinding>() {

    /**
     * Exposed as stepId, so it identifies this step to the base fragment.
     */
    private val pageCode = "CA16003002"

    /**
     * Resolved lazily and used only to compare the logged-in loginName with the apply's handler.
     */
    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)

    /**
     * Maps each list model to its card, and any other model type to null. The same adapter is
     * passed to ModelAdapterUtils.validateAndCollect on submit, so the fields it collects come
     * from these cards.
     */
    private val modelMapper = BaseRecyclerAdapter<Any, BaseItem<out Serializable>> { model: Any ->
        when (model) {
            is DividerModel -> {
                DividerCard(model)
            }

            is FormHeaderText -> {
                FormHeaderCard(model)
            }

            is FormChoice -> {
                // A null option notifies nothing. Any other option notifies true unless its value
                // equals the SERVICE_INSPECT code, in which case it notifies false.
                CardChoiceItem(model, FormTextErrorConfig(true)) { _, option ->
                    option?.let {
                        checkViewModel.checkRepository
                            .notify(it.value != InspectSubType.SERVICE_INSPECT.code)
                    }
                }
            }

            is FormItemSelectDate -> {
                SelectDateCard(model, true)
            }

            is FormItemTextInput -> {
                TextInputCard(model, FormTextErrorConfig(true))
            }

            is FormItemText -> {
                // ruleRepository is handed over as the observers of this text card.
                StoreCheckTextItem(
                    model = model,
                    observers = checkViewModel.ruleRepository,
                )
            }

            is FormItemSelect -> {
                FormSelectCard(model = model)
            }

            is FormItemSelectContact -> {
                // A selection change writes the list into the apply's inspectUsers and pushes the
                // same list to stepsLiveData. shopId is read each time it is called and gives an
                // empty string when no store info is held.
                CheckSelectContactCard(
                    model,
                    errorTextConfig = FormTextErrorConfig(true),
                    observers = checkViewModel.checkRepository,
                    onSelectionChanged = {
                        checkViewModel.applyLiveData.value?.inspectUsers = it
                        checkViewModel.stepsLiveData.value = it
                    },
                    shopId = {
                        checkViewModel.applyLiveData.value?.storeInfo?.shopId ?: ""
                    }
                )
            }

            is FormShopInfo -> {
                // The card's callback runs the goods check for the card's shop number and passes
                // the result callback through.
                ShopInfoItem(checkViewModel, model) { it, checkResult ->
                    checkShopGoods(it.shopNo, checkResult)
                }
            }

            else -> {
                null
            }
        } as BaseItem<out Serializable>?
    }

    override val stepId: String get() {
        return pageCode
    }

    override fun initPageView() {
        // The loader reads shopId and applyId when it runs, sending empty strings if the apply
        // object or its store info is missing.
        binding.pageView.init(modelMapper, false) {
            val param = checkViewModel.applyLiveData.value
            val shopId = param?.storeInfo?.shopId ?: ""
            val applyId = param?.applyId ?: ""
            // The collector changes the held apply object in place, reassigns it to itself so
            // observers fire, and only then builds the shop and inspect cards.
            collectRequest(
                CheckApi.api.fetchInspectBasicInfo(
                    CheckApi.getPiApplyDetail(
                        CheckStepOneInfoRequest(
                            shopId = shopId,
                            applyId = applyId
                        )
                    )
                ),
                ownerScope,
                onError = { err ->
                    binding.pageView.bindResponseDefault(
                        ResponseResult(err.code, err.messageOrDefault)
                    )
                },
                collector = { data ->
                    val basicInfo = data?.basicInfo
                    if (!basicInfo?.shopId.isNullOrEmpty()) {
                        // The no-goods check applies only when basic info has a non-empty shopId.
                        // With no goods, a dialog is shown and the collector returns before any
                        // card is bound.
                        if (data?.goodsInfo.isNullOrEmpty()) {
                            showNoGoodsDialog()
                            return@collectRequest
                        }
                    }
                    val checkParam = checkViewModel.applyLiveData.value
                    checkParam?.goodInfos = data?.goodsInfo
                    checkParam?.inspectSubType = basicInfo?.inspectSubType
                    basicInfo?.inspectUsers?.let {
                        // inspectUsers is replaced only when the response carries a non-null list,
                        // so an earlier selection is kept otherwise.
                        checkParam?.inspectUsers = it
                    }
                    checkParam?.tenantUser = basicInfo?.tenantUser
                    checkParam?.storeInfo = basicInfo?.toStoreInfo()
                    checkParam?.isCurrentHandler =
                        basicInfo?.handler == loginService.getUserInfo()?.loginName
                    checkParam?.saveManagerDiff = basicInfo?.saveManagerDiff
                    checkViewModel.applyLiveData.value = checkViewModel.applyLiveData.value
                    checkViewModel.statusLiveData.value =
                        fromValue(basicInfo?.applyStatus)
                    checkViewModel.updateActions(basicInfo?.createBy)

                    val isEdited =
                        isStepEdited(CheckDirectoryStep.STEP_ONE.stepId)
                    val cards =
                        buildShopInfoCards(basicInfo, isEdited) +
                                buildInspectCards(
                                    basicInfo,
                                    isEdited,
                                    data?.dictInfo,
                                    checkViewModel.applyLiveData.value
                                )
                    binding.pageView.bindResponseDefault(cards.toPageResult())
                    sharedViewModel.finishedState.value = true
                    if (basicInfo?.turnFlag == "Y") {
                        // The jump to step four needs a turn flag of "Y", the current user as
                        // handler and TURN_PROCESSING status.
                        if (checkParam?.isCurrentHandler == true &&
                            checkViewModel.status == ShopApplyStatus.TURN_PROCESSING
                        ) {
                            loadStep(CheckDirectoryStep.STEP_FOUR.stepId)
                        }
                    }

                    //驳回审核，往下跳步流程
                    if (checkViewModel.status == ShopApplyStatus.RETURNED) {
                        // A returned apply also jumps to step four when isCurrentCreateBy is true.
                        // loadStep's flag means that, if both conditions match, only the first
                        // call moves the step.
                        if (checkParam?.isCurrentCreateBy == true) {
                            loadStep(CheckDirectoryStep.STEP_FOUR.stepId)
                        }
                    }

                }
            )
        }
    }

    private fun observeSubmitEvent() {
        sharedViewModel.progressState.observe(this) {
            if (it.stepPageIndex == 0) {
                // When this yields null, the shared progress is reset and nothing is posted.
                val params = ModelAdapterUtils.validateAndCollect(modelMapper, true)
                if (params == null) {
                    sharedViewModel.resetState()
                    return@observe
                }
                val param = checkViewModel.applyLiveData.value
                // Ids and store fields fall back to empty strings so every key is always present
                // in the request.
                params["applyId"] = param?.applyId ?: ""
                params["shopId"] = param?.storeInfo?.shopId ?: ""
                params["shopNo"] = param?.storeInfo?.shopNo ?: ""
                params["shopName"] = param?.storeInfo?.shopName ?: ""
                if (!params.containsKey("mixcCardFlag")) {
                    // Forms that supply no mixcCardFlag send "N".
                    params["mixcCardFlag"] = "N"
                }
                val tenantUser = params["tenantUser"]
                val inspectUsers = params["inspectUsers"]
                // copy() replaces the held object, so fields set in place earlier are carried
                // over, while tenantUser and inspectUsers come from the form. A missing tenantUser
                // is stored as null, and a value that is not a List gives
                // null inspectUsers.
                checkViewModel.applyLiveData.value = checkViewModel.applyLiveData.value?.copy(
                    tenantUser = tenantUser?.toString(),
                    inspectUsers = inspectUsers as? List<InspectUser>
                )

                //巡检类别
                params["inspectSubType"]?.let {
                    // The matching InspectSubType's label becomes inspectType. For example, a code
                    // that matches no entry sends the SERVICE_INSPECT label instead.
                    checkViewModel.applyLiveData.value?.inspectSubType = it.toString()
                    val inspectSubType =
                        InspectSubType.values().find { type -> type.code == it }

                    params["inspectType"] =
                        inspectSubType?.label
                            ?: InspectSubType.SERVICE_INSPECT.label
                }


                // On success, the applyId returned by the server replaces the held one, or an
                // empty string if none comes back, before actions are updated and the check is
                // finished. On failure, only a toast is shown and the step stays open.
                collectRequest(
                    CheckApi.api.fetchTripartiteFlags(CheckApi.postPiApply(params)),
                    ownerScope,
                    onError = { err ->
                        ToastUtils2.showToast(
                            err.formatSaveError()
                        )
                    },
                    collector = {
                        val param = checkViewModel.applyLiveData.value
                        param?.applyId = it?.applyId ?: ""
                        checkViewModel.updateActions(it?.createBy)
                        sharedViewModel.finishCheck()
                    }
                )
            }
        }
    }

    /**
     * The observer is registered before the page loads, so a submit cannot arrive with no listener
     * in place.
     */
    override fun loadData() {
        // 监听提交事件
        observeSubmitEvent()

        initPageView()

    }

    /**
     * The activity's editable flag gates the jump, so it happens at most once. After the first
     * request the flag stays false and later reloads of this page stay on step one.
     */
    private fun loadStep(stepId: String) {
        // The activity's editable flag gates the jump so it happens at most once; after the first
        // request the flag stays false and later reloads of this page stay on step one.
        if (checkViewModel.editable) {
            sharedViewModel.selectStepById(stepId)
            checkViewModel.editable = false
        }
    }

    private fun showNoGoodsDialog() {
        // The dialog cannot be cancelled and has only a positive button, which finishes the host
        // activity.
        ConfirmDialog().show(
            activity,
            title = "无法稽查",
            tips = "该店铺下无货号，请核实",
            positiveText = "我知道了",
            showNegative = false,
            cancelable = false,
            onPositiveClick = {
                activity?.finish()
            }
        )
    }


    /**
     * A null shopNo is sent as an empty string. An error shows a toast as well as the no-goods
     * dialog. A non-empty list reports true before it is stored as goodInfos, while an empty or
     * null list reports false and stores nothing.
     */
    private fun checkShopGoods(shopNo: String?, resultCallback: ((Boolean) -> Unit)?) {
        collectRequest(
            CheckApi.api.fetchTripartiteLists(
                CheckApi.getPiGoods(mapOf("shopNo" to (shopNo ?: "")))
            ),
            ownerScope,
            onError = { err ->
                resultCallback?.invoke(false)
                ToastUtils2.showToast(err.messageOrDefault)
                showNoGoodsDialog()
            },
            collector = { data ->
                if (data.isNullOrEmpty()) {
                    showNoGoodsDialog()
                    resultCallback?.invoke(false)
                } else {
                    resultCallback?.invoke(true)
                    checkViewModel.applyLiveData.value?.goodInfos = data
                }
            }
        )
    }


}
