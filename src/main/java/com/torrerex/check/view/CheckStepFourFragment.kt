/*
 * Shows and saves the fourth check step as a form list built from a diff response. The page view
 * loads its rows through fetchTripartiteMap, stores the returned diffType on the shared apply
 * record and reports that record to sharedViewModel before binding the cards. Picking a diff type
 * in a select card opens a list picker, writes the choice back to the card and the apply record,
 * and adds or removes the reason and description rows below it. A save runs when
 * sharedViewModel.progressState emits page index 3, and viewModel.onSave reads the field values
 * from the adapter.
 */
package com.torrerex.check.view

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.check.CheckApi
import card.AttachmentViewModel
import card.DividerCard
import card.DividerModel
import card.FormHeaderCard
import card.FormSelectCard
import card.TextInputCard
import card.UniqueKeyProvider
import app.checkreceipt.ApplyIdRequest
import app.checkreceipt.DiffOptions
import app.checkreceipt.DiffType
import app.checkreceipt.InspectSubType
import app.checkreceipt.buildDiffCards
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.FragmentCheckStepOneBinding
import app.core.BaseItem
import app.core.CommonUtils
import app.menu.button.ListPickerDialog
import form.FormTextErrorConfig
import form2.AttachmentModel
import form2.FormHeaderText
import form2.FormItemSelect
import form2.FormItemTextInput
import form2.SingleCheckItem
import app.inspect.CheckDirectoryStep
import app.inspect.CheckHomePageParam
import logger.AppLogger
import network.ResponseResult
import page.toPageItems as mapToPage
import recycler.BaseRecyclerAdapter
import app.sales.CheckStepFourViewModel
import java.io.Serializable

@Route(path = "/sale/check/step/four")
class CheckStepFourFragment : BaseCheckFragment<FragmentCheckStepOneBinding>() {

    private val viewModel: CheckStepFourViewModel by viewModels()
    private var checkModel: CheckHomePageParam? = null

    override val stepId: String = "CA16003005"

    /**
     * Builds one card per model type; select cards send their pick through showDiffPicker, and any
     * other model type gives null instead of a card.
     */
    private val adapter = BaseRecyclerAdapter<Any, BaseItem<out Serializable>> { item ->
        when (item) {
            is FormHeaderText -> FormHeaderCard(item)
            is FormItemTextInput -> TextInputCard(item, FormTextErrorConfig(true))
            is FormItemSelect -> FormSelectCard(item, FormTextErrorConfig(true)) { cardModel, resultCallback ->
                showDiffPicker(cardModel, resultCallback)
            }
            is AttachmentModel -> AttachmentViewModel(item, FormTextErrorConfig(true))
            is DividerModel -> DividerCard(item)
            else -> null
        }
    }

    override fun onInitView() {
        super.onInitView()
        // Reloads the page each time validLiveData becomes true, then sets it back to false so the
        // reload runs once per signal; the false value this emits is ignored.
        checkViewModel.validLiveData.observe(this) {
            if (it) {
                initPageView()
                checkViewModel.validLiveData.value = false
            }
        }
    }

    override fun initPageView() {
        // Pagination is off, so the full list comes from one request and the page argument is
        // unused; a missing apply record sends an empty applyId.
        binding.pageView.init(adapter, pagination = false) { _ ->
            CommonUtils.collectRequest(
                CheckApi.api.fetchTripartiteMap(
                    CheckApi.getPiDiff(ApplyIdRequest(checkViewModel.applyLiveData.value?.applyId ?: ""))
                ),
                lifecycleScope,
                { binding.pageView.bindResponse(ResponseResult(it.code, it.messageOrDefault)) },
                { info ->
                    checkViewModel.applyLiveData.value?.checkDiffType = info?.diffType
                    // The diff type is written before onInspectionResult so the shared view model
                    // receives the updated record.
                    checkViewModel.applyLiveData.value?.let {
                        sharedViewModel.onInspectionResult(it)
                    }
                    binding.pageView.bindResponse(
                        buildDiffCards(info, isStepEdited(CheckDirectoryStep.STEP_FOUR.id)).mapToPage()
                    )
                }
            )
        }
    }

    private fun observeSave() {
        // checkModel keeps the record that is current here; if applyLiveData later holds a
        // different object, saveCheck and showDiffPicker still use this one.
        checkModel = checkViewModel.applyLiveData.value
        sharedViewModel.progressState.observe(this) { saveData ->
            AppLogger.e(pageName, "onSave pageIndex:${saveData}")
            // Only emissions for page index 3 save this step; needVaildate both sets
            // viewModel.enabled and goes to onSave.
            if (saveData.stepPageIndex == 3) {
                viewModel.enabled = saveData.needVaildate
                saveCheck(saveData.needVaildate)
            }
        }
    }

    fun saveCheck(needValidate: Boolean) {
        viewModel.onSave(
            adapter,
            checkModel?.applyId ?: "",
            checkModel?.storeInfo?.shopId ?: "",
            sharedViewModel,
            needValidate
        )
    }

    /**
     * DIFF_NO removes the reason and description rows if they exist. Any other choice inserts each
     * missing row, with its divider, after the select row: with the select row at index 4 and both
     * rows missing, the reason goes to 5–6 and the description to 7–8.
     */
    private fun updateDiffCards(currentList: List<Any>, dirIndex: Int, selectedItem: SingleCheckItem?) {
        val reasonCard = currentList.filterIsInstance<UniqueKeyProvider>()
            .firstOrNull { it.uniqueKey == "targetCardReasonDescCard" }
        val descCard = currentList.filterIsInstance<UniqueKeyProvider>()
            .firstOrNull { it.uniqueKey == "targetCardDiffDescCard" }
        if (selectedItem?.tag == DiffType.DIFF_NO.code) {
            var list = removeCardRows(reasonCard, currentList)
            // descCard is located again in the refreshed list, because removing the reason rows
            // shifts the later positions.
            list = removeCardRows(descCard, list)
            return
        } else {
            var nextIndex = dirIndex + 1
            nextIndex = addCardRow(reasonCard, viewModel.buildDiffReasonConfig(), nextIndex)
            addCardRow(descCard, viewModel.buildDiffDescConfig(), nextIndex)
        }
    }

    // 卡片不存在时插入分隔行及卡片两行
    private fun addCardRow(existing: Any?, config: Any, insertIndex: Int): Int {
        var nextIndex = insertIndex
        if (existing == null) {
            adapter.addModels(nextIndex, listOf(viewModel.buildPageConfig(), config))
            // Returns the index just after the two inserted rows, or the same index when the card
            // already exists.
            nextIndex += 2
        }
        return nextIndex
    }

    // 移除卡片及其前面的分隔行
    private fun removeCardRows(card: Any?, currentList: List<Any>): List<Any> {
        var list = currentList
        if (card != null) {
            val cardIndex = list.indexOf(card)
            // Expects the divider right before the card and removes both rows together.
            adapter.removeRange(cardIndex - 1, 2)
            list = adapter.models()
        }
        return list
    }

    private fun onDiffSelected(model: FormItemSelect, selectedItem: SingleCheckItem?) {
        val currentList = adapter.models()
        val dirIndex = currentList.indexOf(model)
        // Only the diff type selector (routeType "2") changes the rows; the reason picker ("3")
        // only fills its own card.
        if (model.routeType == "2") {
            // If no DiffType label matches selectText, checkDiffType stays as it was, but the rows
            // are still updated.
            DiffType.values().find { it.label == model.selectText }?.let { type ->
                checkViewModel.applyLiveData.value?.checkDiffType = type.code
                checkViewModel.applyLiveData.value?.let {
                    sharedViewModel.onInspectionResult(it)
                }
            }
            updateDiffCards(currentList, dirIndex, selectedItem)
        }
    }

    fun showDiffPicker(model: FormItemSelect, resultCallback: (tag: Any?, text: String?) -> Unit) {
        // Any routeType other than "2" or "3" gives null items, so no dialog opens.
        val (rawItems, title) = when (model.routeType) {
            "2" -> Pair(
                DiffOptions.buildDiffOptions(model.value as? String),
                "选择差异类型"
            )

            "3" -> Pair(
                DiffOptions.diffReasonItems,
                "选择差异原因"
            )

            else -> Pair(null, "")
        }
        // SERVICE_INSPECT 与 UNION_INSPECT 类型不提供 DIFF_AWAIT 选项
        val items = if (checkModel?.inspectSubType == InspectSubType.SERVICE_INSPECT.code || checkModel?.inspectSubType == InspectSubType.UNION_INSPECT.code) {
            rawItems?.filterNot { it.tag == DiffType.DIFF_AWAIT.code }
        } else {
            rawItems
        }
        if (items != null) {
            val names = items.map { it.title }
            ListPickerDialog().show(requireContext(), title = title, list = names) { pos ->
                val tagText = items[pos ?: 0]
                resultCallback(tagText.tag, tagText.title)
                onDiffSelected(model, tagText)
            }
        }
    }

    override fun loadData() {
        // observeSave runs first so checkModel is set before the page loads and the pickers read
        // it.
        observeSave()
        initPageView()
    }
}
