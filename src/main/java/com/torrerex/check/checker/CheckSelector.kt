/*
 * Tracks which checker cards on one page are selected and hands that state to the screen's
 * notifier. One instance per page lives in the page data provider's extra info, so every card and
 * the activity share the same count, preselected ids and settings. Cards call isSelected while
 * being created, which counts preselected entries, and later route clicks through selectCard.
 * Single-select mode unchecks every card by emitting false on the shared boolean observable before
 * the clicked card is checked.
 */
package com.torrerex.check.checker

import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.service.ILoginService
import app.context.observable.ContextObservable
import app.context.observable.booleanObservable
import app.checker.SelectNotifier
import page.core.PageDataProvider
import app.checker.SelectCheckerConfig
import tools.AppLogger
import tools.ToastUtils2

class CheckSelector(private val selectedObservable: ContextObservable<Boolean>) {

    private var selectedNotifier: ((SelectNotifier) -> Unit)? = null
    val observable get() = selectedObservable


    companion object {
        private const val KEY_CHECK_SELECTOR = "com.checker.key.selector"
        private const val KEY_CHECK_SELECTED = "com.checker.key.selected.notify"

        /**
         * Returns the instance stored under KEY_CHECK_SELECTOR, creating it on first call, so
         * repeated calls with the same provider yield one shared selector.
         */
        fun getSelector(
            dataProvider: PageDataProvider
        ): CheckSelector {
            val observable = dataProvider.booleanObservable(KEY_CHECK_SELECTED)
            val selector = dataProvider.extraInfo.getOrPut(KEY_CHECK_SELECTOR) { // pageInfo is emptied by each new page
                CheckSelector(observable)
            } as CheckSelector
            return selector
        }
    }

    /**
     * Count of checked cards; rebuilt by isSelected during card creation and changed by clicks.
     */
    private var selectedCount: Int = 0
    /**
     * Lower-cased login names of preselected checkers, filled by configure.
     */
    private val selectedIds = ArrayList<String>()
    private var maxSelectable: Int = 10
    private var multiSelect: Boolean = false


    /**
     * Resolved on first use through the login service; null when no user info is available.
     */
    private val loginUserIdHolder = lazy {
        ARouter.getInstance().navigation(ILoginService::class.java).getUserInfo()?.id
    }

    val loginUserId by loginUserIdHolder

    /**
     * Zeroes the count and tells the notifier with selected false and no identity.
     */
    fun reset() {
        selectedCount = 0
        notifySelected(false, null)
    }

    fun isMultiSelect(): Boolean {
        return multiSelect
    }

    /**
     * Null login names are dropped before being added to selectedIds; default settings (max 10,
     * single select) stay until this runs.
     */
    fun configure(
        config: SelectCheckerConfig,
        selectedNotifier: (SelectNotifier) -> Unit
    ) {
        config.selectedCheckers?.map { it.loginNameLowerCase }?.filterNotNull()?.run {
            selectedIds.addAll(this)
        }
        maxSelectable = config.maxSelectCount
        multiSelect = config.multiSelectable
        this.selectedNotifier = selectedNotifier
    }


    fun notifySelected(selected: Boolean, identity: String?) {
        selectedNotifier?.invoke(SelectNotifier(identity, selected, selectedCount, multiSelect))
    }

    /**
     * Each true result increments selectedCount, so the count equals the number of preselected
     * cards created since the last reset.
     */
    fun isSelected(identity: String?): Boolean {
        AppLogger.info("CheckSelector", "identity:$identity")
        if (identity.isNullOrEmpty()) return false
        val selected = selectedIds.contains(identity)
        if (selected) {
            selectedCount++
        }
        return selected
    }

    fun selectCard(card: CheckerCardViewModel): Boolean {
        return if (multiSelect) {
            selectMulti(card)
        } else {
            selectSingle(card)
        }
    }

    /**
     * Returns the card's new checked state: false when blocked by the cap, true when the logged-in
     * user refuses deselection, otherwise the toggled value.
     */
    private fun selectMulti(card: CheckerCardViewModel): Boolean {
        val selected = card.checked.value == true
        // Only adding is capped; e.g. with maxSelectable 10 and 10 already checked, clicking an
        // unchecked card shows a toast and it stays unchecked.
        if (!selected && selectedCount >= maxSelectable) {
            ToastUtils2.show("最多只能选择${maxSelectable}个")
            return false
        }
        val identity = card.model.loginNameLowerCase
        // The logged-in user cannot be deselected
        if (selected && loginUserId == card.model.userId) {
            ToastUtils2.show("${card.model.empNameOrUserName}不可反选")
            return true
        }
        // Unchecking decrements and checking increments, keeping the count in step with the cards.
        selectedCount = selectedCount.run {
            if (selected) dec() else inc()
        }
        notifySelected(!selected, identity)
        return !selected
    }

    private fun selectSingle(card: CheckerCardViewModel): Boolean {
        // In single mode at most one card is checked, so the count is fixed at 1.
        selectedCount = 1
        // Clicking the already checked card keeps it checked and sends no notification.
        if (card.checked.value == true) return true
        // Unchecks every other card before checking this one
        selectedObservable.tryEmit(false)
        val identity = card.model.loginNameLowerCase
        notifySelected(true, identity)
        return true
    }


}
