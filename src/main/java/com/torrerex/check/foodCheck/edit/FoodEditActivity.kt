/*
 * Drives a multi-page food check form opened through the router with a task id, shop number and
 * shop name. The page provider builds one card per card type, and `initData` loads the page model
 * into it, then mirrors its loading flag and page count into the view model's form. Next checks
 * the current card and merges its result into the shared `pageInfo`. It then saves a draft, or
 * submits everything on the last page. The task id held by `formStore` is shared by `pageContext`,
 * the saves and the delete menu, so `setTaskId` must run before the first request.
 */
package com.torrerex.check.foodCheck.edit

import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.ActivityFoodEditBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.ConfirmDialog
import app.common.model.FoodEditViewModel
import app.common.model.getTaskId
import app.common.model.setTaskId
import app.context.observable.booleanObservable as observable
import app.dialog3.LoadingDialogHelper
import app.event.EventBus
import app.page.LifecycleCardViewModel
import app.page.bindPager
import app.page.createPageProvider
import page.context.pageContextOf
import page.core.getAllCards
import util.collect
import foodcheck.FoodEditOneCard
import foodcheck.FoodEditThreeViewModel
import foodcheck.FoodEditTwoViewModel
import app.core.logIfFailed
import toast.ToastUtils2
import click.setDebouncedClickListener
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@Route(path = "/food/check/edit")
class FoodEditActivity : BaseActivityV2<ActivityFoodEditBinding>() {

    @JvmField
    @Autowired(name = "taskId")
    var taskId: String? = null

    @JvmField
    @Autowired(name = "shopNo")
    var shopNo: String? = null

    @JvmField
    @Autowired(name = "shopName")
    var shopName: String? = null

    override fun isUseBaseBinding() = false

    private val viewModel: FoodEditViewModel by viewModels()

    /**
     * Maps each page's `cardType` to its card; types other than 1, 2 and 3 yield null and get no
     * card.
     */
    private val formStore = createPageProvider { context ->
        when (context.cardType) {
            1 -> FoodEditOneCard(context)
            2 -> FoodEditTwoViewModel(context)
            3 -> FoodEditThreeViewModel(context)
            else -> null
        }
    }

    override fun loadData() {
        viewBinding.back.setDebouncedClickListener { onBackPressed() }
        viewBinding.more.setDebouncedClickListener { showMoreMenu(this) }
        viewBinding.prev.setDebouncedClickListener { goPrev(this) }
        viewBinding.next.setDebouncedClickListener { saveAndGoNext(this) }

        // Each time position 0 is shown, the card at index 2 is paused if it is a
        // `LifecycleCardViewModel`; with fewer than three cards `getOrNull` gives null and nothing
        // happens.
        viewBinding.content.bindPager(formStore) { info ->
            if (info.position == 0) {
                (formStore.getAllCards().getOrNull(2) as? LifecycleCardViewModel<*>)?.onPaused()
            }
        }
    }

    override fun initData() {
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this

        // Seeds the form store with the router's id, so `pageContext` already finds it there for
        // this first request.
        formStore.setTaskId(taskId)
        viewModel
            .request(pageContext())
            .onStart { LoadingDialogHelper.showDialog() }
            .onCompletion { LoadingDialogHelper.dismissDialog() }
            .collect(lifecycleScope) { pageModel ->
                formStore.setPage(pageModel)
                // Mirror the page provider's loading flag into the form so the bound layout can
                // reflect it; observed after setPage, whose clear drops the page info's observables.
                formStore.observable("com.food.check.state.step.load").observe { isLoading ->
                    viewModel.form.setLoaded(isLoading)
                }
                // Read after `setPage`, so the count reflects the pages just loaded.
                viewModel.form.setMaxPage(formStore.itemCount)
            }
    }

    private fun goPrev(view: View) {
        viewModel.form.canRewind()
    }

    private fun saveAndGoNext(view: View) {
        // `getOrNull` gives a null card when the current page index is outside the loaded cards.
        val currentCard = formStore.getAllCards().getOrNull(viewModel.form.currentPage())
        // A failed check is dropped here without a message, so the user stays on the page.
        // `flatMapLatest` cancels an in-flight save if the check emits again.
        viewModel.startPageCheck(pageContext(), currentCard)
            .filter { it.isSuccess }
            .flatMapLatest { previousResult ->
                val rawPageInfo = previousResult.getOrNull() ?: pageContext()
                // `putAll` overwrites equal keys, so if pages one and two both set "taskId", page
                // two's value is what the final submit sends.
                @Suppress("UNCHECKED_CAST")
                (formStore.pageInfo as HashMap<String, Any?>).putAll(rawPageInfo)
                // A page with a next page only saves a draft and keeps the returned task id, so
                // later saves and the delete menu target the same task; the last page submits the
                // whole accumulated pageInfo.
                if (viewModel.form.isNextAvailable()) {
                    viewModel.onSave(rawPageInfo).onEach {
                        if (it.isSuccess) {
                            // A failed save leaves the stored task id unchanged.
                            formStore.setTaskId(it.getOrNull()?.taskId)
                        }
                    }
                } else {
                    viewModel.onSubmit(formStore.pageInfo)
                }.onStart {
                    LoadingDialogHelper.showDialog()
                }.onCompletion {
                    LoadingDialogHelper.dismissDialog()
                }
            }.filter {
                // Failures are logged with the retry message and then dropped, so only successes
                // reach the collector.
                if (it.isFailure) {
                    it.logIfFailed("保存失败，请重试")
                }
                it.isSuccess
            }
            .collect(lifecycleScope) {
                // A successful save moves on to the next page; only after the last page does it
                // navigate to the result and close.
                if (!viewModel.form.canAdvance()) {
                    viewModel.navigateToResult(it.getOrNull())
                    sendRefreshEventAndFinish()
                }
            }
    }

    /**
     * Builds a new map on each call. A null shop number or name becomes an empty string. The task
     * id key is left out when both ids are null or empty: for example, a null form id and a router
     * id of "" add no key.
     */
    private fun pageContext(): HashMap<String, Any?> {
        val pageInfo = pageContextOf()
        // Prefer the task id held by the form, fall back to the one passed in by the router
        (formStore.getTaskId() ?: taskId)?.takeIf { it.isNotEmpty() }?.let {
            pageInfo.put("taskId", it)
        }
        pageInfo.put("shopNo", shopNo.orEmpty())
        pageInfo.put("shopName", shopName.orEmpty())
        return pageInfo
    }

    private fun showMoreMenu(view: View) {
        PopupMenu(view.context, view).apply {
            menuInflater.inflate(R.menu.food_edit_more, menu)
            setOnMenuItemClickListener { item -> onMoreMenuItemClick(item) }
        }.show()
    }

    private fun onMoreMenuItemClick(item: MenuItem): Boolean {
        // Shadows the field and reads only the form store's id, which `initData` seeded from the
        // router and each successful draft save replaces.
        val taskId = formStore.getTaskId()
        if (taskId.isNullOrEmpty()) {
            // Returning true marks the click handled. The menu item itself is never inspected, so
            // every item in this menu leads to this delete path.
            ToastUtils2.show("无法删除新建单")
            return true
        }
        ConfirmDialog()
            .show(
                activity = this,
                title = "提示",
                tips = "删除之后不可恢复，是否确认删除？",
            ) {
                viewModel.onDelete(taskId)
                    .onStart { LoadingDialogHelper.showDialog() }
                    .onCompletion { LoadingDialogHelper.dismissDialog() }
                    .collect(lifecycleScope) {
                        if (it.isSuccess) {
                            // The refresh event goes out only when the delete succeeds; a failure
                            // keeps the screen open.
                            sendRefreshEventAndFinish()
                        } else
                            it.logIfFailed("删除失败，请重试")
                    }
            }
        return true
    }

    override fun onBackPressed() {
        // A form whose first page never loaded exits at once without a prompt.
        if (!viewModel.form.isLoaded()) {
            super.onBackPressed()
            return
        }

        // "直接退出" finishes without saving, while the positive button saves before leaving.
        ConfirmDialog().show(
            activity = this,
            title = "提示",
            tips = "当前信息未保存，是否保存？",
            positiveText = "保存并退出",
            negativeText = "直接退出",
            showNegative = true,
            onNegativeClick = { finish() },
        ) {
            val currentCard = formStore.getAllCards().getOrNull(viewModel.form.currentPage())
            // Unlike Next, this collects the current card through `collectPageResult` and saves
            // only that result, not the merged `pageInfo`.
            viewModel.collectPageResult(pageContext(), currentCard)
                .flatMapLatest { pageInfo -> viewModel.onSave(pageInfo) }
                .onStart { LoadingDialogHelper.showDialog() }
                .onCompletion { LoadingDialogHelper.dismissDialog() }
                .filter {
                    if (it.isFailure) {
                        it.logIfFailed("保存失败，请重试")
                    }
                    it.isSuccess
                }
                .collect(lifecycleScope) {
                    sendRefreshEventAndFinish()
                }
        }
    }

    /**
     * Posts before finishing, so listeners of "event_food_check_refresh" can reload even though
     * this screen then closes.
     */
    private fun sendRefreshEventAndFinish() {
        EventBus.post("event_food_check_refresh")
        finish()
    }

    override fun isStatusBarPadding(): Boolean = false
}
