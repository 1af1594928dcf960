/*
 * Screen for choosing checkers, opened by route with a configuration delivered as common_data. It
 * builds a paged, pull-to-refresh list whose cards share one CheckSelector taken from the same
 * data provider. The configuration is applied to the view model and the selector, with the view
 * model's notifier receiving selection changes. The search action refreshes the list with the
 * entered text, and the confirm button gathers the models of all checked cards and passes them to
 * the view model to finish.
 */
package com.torrerex.check.checker

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.check.createCheckModel
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.ActivitySelectCheckerBinding
import com.belberio.lib.common.base.BaseActivityV2
import ui.spacing.SpacingDecoration
import dimen.dpToPx
import flows.collect
import page.core.getAllCards
import page.card.applyPageResponse
import page.core.PageRequester.RequestType
import app.page.createDataSource
import app.checker.SelectCheckerConfig
import app.checker.SelectViewModel
import state2.StateData
import state2.StateType
import utils.ActivityUtils

@Route(path = "/sale/check/select/contact")
class SelectCheckerActivity : BaseActivityV2<ActivitySelectCheckerBinding>() {

    /**
     * Filled by the router; when null, neither view model nor selector is configured, so the
     * selector keeps single select, a cap of 10, no preselected ids and no notifier.
     */
    @JvmField
    @Autowired(name = "common_data")
    var commonData: SelectCheckerConfig? = null

    private val viewModel by viewModels<SelectViewModel>()
    /**
     * Successful first pages (refresh or pull, which replace the cards) reset the selection count
     * before the new cards are applied, so each card's onCreate can count preselected entries
     * again from zero; a further page keeps the count of the cards already shown.
     */
    private val pageList = createDataSource(createCheckModel()) {
        viewModel.requestPage(it.pageContext as HashMap<String, Any?>).collect(lifecycleScope) { res ->
            if (res.isOkWithData() && (it.requestType == RequestType.REFRESH || it.requestType == RequestType.PULL)) {
                clearSelection()
            }
            // The response is applied whether or not it succeeded; only the selection reset
            // depends on success and request type.
            it.applyPageResponse(res)
        }
    }

    /**
     * Uses the list's own data provider so it resolves to the same selector instance the cards
     * fetch.
     */
    private val checkSelector by lazy { CheckSelector.getSelector(pageList.dataProvider()) }

    override fun onInitView() {
        commonData?.apply {
            viewModel.applyConfig(this)
            checkSelector.configure(this, viewModel::applyNotifier)
        }
    }

    override fun getHeadTitle(): String? {
        return commonData?.selectLabel ?: ""
    }

    override fun loadData() {
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        viewBinding.etSearch.apply {
            hint = commonData?.searchLabel
            setOnEditorActionListener { v, actionId, event ->
                return@setOnEditorActionListener this@SelectCheckerActivity.onSearchAction(
                    v,
                    actionId,
                    event
                )
            }
        }
        // Error and empty states share one message; default and loading get no custom state.
        viewBinding.pageView.setStateFactory { type, _ ->
            when (type) {
                StateType.ERROR, StateType.EMPTY -> {
                    StateData(type, "暂无相关人员")
                }
                StateType.DEFAULT, StateType.LOADING -> null
            }
        }
        // 8 dp converted to pixels for the spacing between cards.
        val spacePx = 8F.dpToPx().toInt()
        SpacingDecoration.builder().space(spacePx)
            .attachTo(viewBinding.pageView.findRecyclerView())
        viewBinding.pageView.bindPullList(pageList)
            .refresh(viewModel.buildParams(selected = commonData?.selectedCheckers) as HashMap<String, Any>)
        viewBinding.btn.setDebouncedClickListener {
            // Only CheckerCardViewModel cards whose checked value is true contribute their model;
            // all other cards are skipped.
            val checkers = pageList.dataProvider().getAllCards().mapNotNull {
                if (it is CheckerCardViewModel && it.checked.value == true) {
                    it.model
                } else {
                    null
                }
            }
            viewModel.finishWithContacts(this, checkers)
        }
    }

    private fun onSearchAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Other editor actions return false so they are not consumed here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ActivityUtils.hideKeyboard(this)
            // A search refresh builds parameters from the typed text alone, without the selected
            // checkers.
            pageList.refresh(viewModel.buildParams(v.text.toString()) as HashMap<String, Any>)
            return true
        }
        return false
    }

    private fun clearSelection() {
        // Besides zeroing the count, reset notifies the view model with selected false and a null
        // identity.
        checkSelector.reset()
    }

}
