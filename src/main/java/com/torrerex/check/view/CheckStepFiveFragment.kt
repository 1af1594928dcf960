/*
 * Builds the step-five form list and keeps its difference cards in step with picker choices. The
 * adapter maps each model type to a card. A select card opens a ListPickerDialog through
 * showDiffPicker. The chosen option is written back through the card's callback and then handled
 * by applyDiffSelection. For route type "2", the chosen type is stored on the shared apply data
 * and passed to onInspectionResult. reorderDiffCards then removes or inserts the reason and
 * description cards. loadData reads the apply data before it builds the page view.
 */
package com.torrerex.check.view

import androidx.fragment.app.viewModels
import card.AttachmentViewModel
import card.DividerCard
import card.DividerModel
import card.FormHeaderCard
import card.FormSelectCard
import card.TextInputCard
import card.UniqueKeyProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.FragmentCheckStepOneBinding
import app.core.BaseItem
import app.checkreceipt.DiffOptions
import app.checkreceipt.DiffType
import form.FormTextErrorConfig
import form2.AttachmentModel
import form2.FormHeaderText
import form2.FormItemSelect
import form2.FormItemTextInput
import form2.SingleCheckItem
import app.inspect.AttachmentFile
import app.inspect.CheckHomePageParam
import app.inspect.CheckSignModel
import java.io.Serializable
import app.menu.button.ListPickerDialog
import recycler.BaseRecyclerAdapter
import app.sales.CheckDiffConfig
import app.check2.CheckSignViewModel

/**
 * 验房流程第五步：差异登记及签字确认
 */
@Route(path = "/sale/check/step/five")
internal class CheckStepFiveFragment : BaseCheckFragment<FragmentCheckStepOneBinding>() {

    override val stepId: String = "CA16003006"

    private var checkInfo: CheckHomePageParam? = null

    private val diffTextsViewModel: CheckDiffConfig by viewModels()

    /**
     * Any other model type maps to null.
     */
    val adapter = BaseRecyclerAdapter<Any, BaseItem<out Serializable>> { model ->
        when (model) {
            is DividerModel -> DividerCard(model)
            is FormHeaderText -> FormHeaderCard(model)
            is FormItemTextInput -> TextInputCard(model, FormTextErrorConfig(true))
            is FormItemSelect -> FormSelectCard(
                model,
                FormTextErrorConfig(true)
            ) { cardModel, resultCallback ->
                showDiffPicker(cardModel, resultCallback)
            }

            is AttachmentModel -> AttachmentViewModel(
                model,
                FormTextErrorConfig(true)
            )

            is CheckSignModel -> CheckSignViewModel(model) { validateDiffCards(it) }

            else -> null
        }
    }

    override fun initPageView() {
        // The lambda reads applyLiveData each time it runs, not once when init is called.
        binding.pageView.init(adapter, false) {
            checkViewModel.applyLiveData.value
        }
    }

    /**
     * 差异类型选为非差异时移除差异原因及差异描述卡片，
     * 否则在选择项之后插入缺少的卡片
     */
    private fun reorderDiffCards(
        cards: List<Any>,
        diffSelectIndex: Int,
        model: SingleCheckItem?
    ) {
        // A null result means that card is not currently in the list.
        val reasonCard =
            cards.filterIsInstance<UniqueKeyProvider>().firstOrNull { it.uniqueKey == "targetCardReasonDescCard" }
        val descCard =
            cards.filterIsInstance<UniqueKeyProvider>().firstOrNull { it.uniqueKey == "targetCardDiffDescCard" }

        // Only the "no difference" code removes the cards. Any other tag, including a null model,
        // takes the insert branch.
        if (model?.tag == DiffType.DIFF_NO.code) {
            var refreshedRes = removeDiffItems(reasonCard, cards)
            refreshedRes = removeDiffItems(descCard, refreshedRes)
        } else {
            // Example: with the select card at index 4 and both cards missing, the reason pair
            // goes in at 5–6 and the description pair at 7–8.
            var sourceIndex = diffSelectIndex + 1
            sourceIndex = insertDiffCard(reasonCard, diffTextsViewModel.buildDiffReasonConfig(), sourceIndex)
             insertDiffCard(descCard, diffTextsViewModel.buildDiffDescConfig(), sourceIndex)
        }
    }

    // 移除卡片及其前一项，返回刷新后的列表
    private fun removeDiffItems(
        card: Any?,
        cards: List<Any>
    ): List<Any> {
        var refreshedRes = cards
        // Removes the card together with the item just before it. The adapter's list is then read
        // again, so the next lookup uses the shifted positions.
        card?.let { desc ->
            val startIndex = refreshedRes.indexOf(desc)
            adapter.removeModelRange(startIndex - 1, 2)
            refreshedRes = adapter.models()
        }
        return refreshedRes
    }

    // 卡片不存在时插入列表，返回下一个插入位置
    private fun insertDiffCard(card: Any?, item: Any, sourceIndex: Int): Int {
        var nextIndex = sourceIndex
        // Two models go in, the page config and then the item, so the next index moves on by 2. If
        // the card already exists, nothing is inserted and the index is returned unchanged.
        card ?: run {
            adapter.addModels(
                nextIndex,
                listOf(
                    diffTextsViewModel.buildPageConfig(),
                    item
                )
            )
            nextIndex += 2
        }
        return nextIndex
    }

    /**
     * 签名前校验上方差异表单是否填写完整
     */
    private fun validateDiffCards(attachmentFile: AttachmentFile): Boolean {
        // validateAdapter skips signature cards, so only the difference form above them is
        // checked.
        val valid = validateAdapter(adapter, "请先完成上方差异信息")

        return valid

    }

    /**
     * 读取验房信息并监听共享状态
     */
    private fun observeCardChanges() {
        // Stores a snapshot of the apply data as it is when loadData runs.
        checkInfo = checkViewModel.applyLiveData.value

        sharedViewModel.dialogState.observe(this) {
        }
    }

    /**
     * 解析差异类型选择逻辑，应用此更改时变更当前页面配置并生成相应卡片
     */
    private fun applyDiffSelection(item: FormItemSelect, data: SingleCheckItem?) {
        val list = adapter.models()
        // The index is taken before any change, so inserts are placed relative to where the select
        // card sits now.
        val diffSelectIndex = list.indexOf(item)
        if (item.routeType == "2") {
            // The type is matched by comparing its label with selectText. If nothing matches, the
            // apply data and the shared view model are left unchanged.
            val checkType = DiffType.values().firstOrNull() { it.label == item.selectText }
            if (checkType != null) {
                checkViewModel.applyLiveData.value?.checkDiffType = checkType.code
                checkViewModel.applyLiveData.value?.let {
                    sharedViewModel.onInspectionResult(it)
                }
            }
        }
        when (item.routeType) {
            "2" -> {
                reorderDiffCards(list, diffSelectIndex, data)
            }
        }
    }

    /**
     * 按路由类型弹出差异类型或差异原因选择框，选中后回填并应用选择
     */
    fun showDiffPicker(model: FormItemSelect, resultCallback: (Any, String) -> Unit) {
        // Route "2" builds its options from the card's current value and route "3" uses the fixed
        // reason list. Any other route gives null, so no dialog opens.
        val options = when (model.routeType) {
            "2" -> DiffOptions.buildDiffOptions(model.value as? String)
            "3" -> DiffOptions.diffReasonItems
            else -> null
        }
        val title = when (model.routeType) {
            "2" -> "选择差异类型"
            "3" -> "选择差异原因"
            else -> ""
        }

        options?.let {
            ListPickerDialog().show(requireContext(), title, it.map { it.title }) { index ->
                val selectItem = it[index ?: 0]
                // The card's callback runs first, and only then is the selection applied to the
                // list and the shared state.
                resultCallback(selectItem.tag, selectItem.title)
                applyDiffSelection(model, selectItem)
            }
        }
    }

    override fun loadData() {
        // checkInfo is captured before the page view is built.
        observeCardChanges()
        initPageView()
    }

}
