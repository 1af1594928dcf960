/*
 * Shows the third step of a check flow as a routed fragment. Its page loader asks
 * CheckStepThreeViewModel for check info about the application held in checkViewModel. It turns
 * the result into cards, and the adapter builds one card per model type. When the shared step list
 * changes, the signing card is rebuilt in place. When the shared progress state targets page index
 * 2, the adapter's contents are saved through the view model, with or without validation.
 */
package com.torrerex.check.view

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import card.CardChoiceItem
import card.DividerCard
import card.DividerModel
import card.FormHeaderCard
import card.TextInputCard
import card.UniqueKeyProvider
import app.checkreceipt.attachmentCard
import app.checkreceipt.buildContractCards
import app.checkreceipt.operationCheckCards
import app.check2.CheckSignViewModel
import app.check2.ContactFilter
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.FragmentCheckStepOneBinding
import app.core.BaseItem
import app.core.CommonUtils.collectRequest
import form.FormTextErrorConfig
import form2.FormChoice
import form2.FormHeaderText
import form2.FormItemTextInput
import app.inspect.AttachmentFile
import app.inspect.CheckDirectoryStep
import app.inspect.CheckHomePageParam
import app.inspect.CheckSignModel
import network.ResponseResult
import page.toPageItems
import recycler.BaseRecyclerAdapter
import app.sales.CheckStepThreeViewModel
import java.io.Serializable

@Route(path = "/sale/check/step/three")
class CheckStepThreeFragment :
    BaseCheckFragment<FragmentCheckStepOneBinding>() {

    private var selectedCheck: CheckHomePageParam? = null

    private val viewModel: CheckStepThreeViewModel by viewModels()

    private val checkCode = "CA16003004"

    /**
     * Each model type maps to one card, and any other model type maps to null, so no card is built
     * for it.
     */
    private val adapter = BaseRecyclerAdapter<Any, BaseItem<out Serializable>> { model ->
        when (model) {
            is DividerModel -> {
                DividerCard(
                    model
                )
            }

            is FormHeaderText -> {
                FormHeaderCard(model)
            }


            is FormChoice -> {
                CardChoiceItem(
                    model,
                    FormTextErrorConfig(
                        true,
                        false,
                        false
                    )
                )
            }

            is FormItemTextInput -> {

                TextInputCard(
                    model,
                )
            }

            is CheckSignModel -> {
                // The filter ignores the file it is given: an attachment is accepted only when the
                // whole adapter passes validation.
                CheckSignViewModel(model,
                    object : ContactFilter {
                        override fun accept(model: AttachmentFile): Boolean {
                            return checkPrerequisite(
                                model
                            )
                        }
                    })
            }

            else -> null
        }
    }


    override val stepId: String get() {
        return checkCode
    }

    /**
     * The progress observer is registered and selectedCheck captured before the page view starts
     * loading.
     */
    override fun loadData() {
        observeCheckResult()
        initPageView()
    }


    override fun onInitView() {
        super.onInitView()
        // If no card with uniqueKey "targetCardContactSignCard" exists yet, for example before the
        // page has loaded, the update is dropped without changing anything.
        checkViewModel.stepsLiveData.observe(this) { items ->
            val targetCardContactSignCard =
                adapter.models().filterIsInstance<UniqueKeyProvider>().find { key ->
                    key.uniqueKey == "targetCardContactSignCard"
                } ?: return@observe
            // The position comes from the same models list the card was found in, so it points at
            // the card being replaced.
            val itemPosition = adapter.models().indexOf(targetCardContactSignCard)
            val isEdit = isStepEdited(CheckDirectoryStep.STEP_THREE.step)
            // One signing entry is made per step item, carrying that item's userName, so three
            // items give three entries. A null list stays null.
            val files =
                items?.map { item ->
                    AttachmentFile(userName = item.userName, signTitle = "签字确认")
                }
            adapter.set(
                itemPosition, attachmentCard(
                    isEdit, files
                )
            )

        }
    }

    /**
     * The loader lambda reads applyLiveData and the edit state each time it runs, not once at
     * setup.
     */
    override fun initPageView() {
        binding.pageView.init(adapter, false) {
            val checkItem = checkViewModel.applyLiveData.value as CheckHomePageParam?
            val isEdit = isStepEdited(CheckDirectoryStep.STEP_THREE.step)
            // On success, itemList is stored on the view model before binding, and the operation
            // cards are placed before the contract cards.
            collectRequest(
                viewModel.queryCheckInfo(
                    checkItem?.applyId,
                    checkItem?.storeInfo?.collectWay
                ),
                lifecycleScope,
                onError = {
                    binding.pageView.bindResponseDefault(
                        ResponseResult(
                            it.code, it.messageOrDefault
                        )
                    )
                },
                collector = {
                    viewModel.performanceInfoList = it?.itemList
                    binding.pageView.bindResponseDefault(
                        (operationCheckCards(it, isEdit) +
                            buildContractCards(
                                it, isEdit, checkItem
                            ))
                            .toPageItems()
                    )
                })
        }
    }

    //先检查前置条件
    private fun checkPrerequisite(model: AttachmentFile): Boolean {
        // Validates every card in the adapter and shows this message when validation fails.
        return validateAdapter(adapter, "请先完成上方稽核检查信息")
    }

    private fun observeCheckResult() {
        // This is a snapshot taken when loadData runs, and refreshData keeps using it even if
        // applyLiveData changes later.
        selectedCheck = checkViewModel.applyLiveData.value as CheckHomePageParam?
        sharedViewModel.progressState.observe(this) {
            // only events addressed to this step's page
            if (it.stepPageIndex == 2) {
                // The flag is stored on the view model before saving, so onSave and later checks
                // see the same value.
                viewModel.needValidate = it.needVaildate
                refreshData(it.needVaildate)
            }
        }
    }


    open fun refreshData(isNeedValidate: Boolean) {
        // A missing selection is sent as an empty applyId rather than null.
        viewModel.onSave(
            adapter,
            selectedCheck?.applyId
                ?: "",
            sharedViewModel,
            checkViewModel,
            isNeedValidate
        )
    }


}
