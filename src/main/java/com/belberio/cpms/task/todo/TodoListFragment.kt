package com.belberio.cpms.task.todo

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.FastCardRegistry
import app.log.AppLogger
import app.page2.PageParams
import app.page3.BaseBindingFragment
import app.page3.DialogViewModel
import app.report2.ReportManager
import app.todo.card.TodoCardBase
import app.ui.ClassifyPageView
import app.util.collect
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.FragmentTodoListLayoutBinding
import com.belberio.cpms.task.todo.tab.TodoTabModel
import com.belberio.lib.page.model.PageModel
import network.ResponseResult
import page.context.mergePageContext
import todo.TodoListViewModel
import todo.TodoSharedViewModel

/**
 * 待办任务列表
 */
@Route(path = "/todo/go/list")
class TodoListFragment : BaseBindingFragment<FragmentTodoListLayoutBinding>(), ClassifyPageView {
    @JvmField
    @Autowired(name = "todoInfo")
    var todoInfo: TodoTabModel? = null

    /**
     * Sent only while the dialog flag is true; both buildPageContext and the page callback remove
     * it otherwise.
     */
    private val mySubmitKey = "isMySubmit"
    /**
     * The same sequence is handed to the page view and walked by updateListCountdown, so timer
     * ticks reach the cards it currently shows.
     */
    private val cardItems = FastCardRegistry.getInstance().asSequence()
    /**
     * Activity-scoped, so the tabs share refresh signals, extras, counts and tips.
     */
    private val listViewModel by activityViewModels<TodoSharedViewModel>()
    /**
     * Fragment-scoped; it holds this tab's page requests and countdown timer.
     */
    private val countdownViewModel by viewModels<TodoListViewModel>()
    private val messageViewModel by activityViewModels<DialogViewModel>()

    override fun onInitView() {
        binding.pageView.pageContext.mergePageContext(buildPageContext())
        collect(listViewModel.refreshFlow, lifecycleScope) { tabId ->
            if (tabId == "refresh" || tabId == todoInfo?.id) {
                AppLogger.info(
                    "TodoList", "tabId: $tabId refresh"
                )
                binding.pageView.refresh(buildPageContext())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadData() {
        binding.pageView.init(cardItems) { pageContext ->
            if (messageViewModel.dialogShown.value != true) {
                pageContext.remove(mySubmitKey)
            }
            collect(countdownViewModel.requestTodoPage(pageContext as HashMap<String, Any>), lifecycleScope) {
                val model =
                    countdownViewModel.toPageModel(pageContext, it) as ResponseResult<PageModel<Any>>
                AppLogger.debug(
                    "TodoList",
                    "nextPage " + (model.data?.nextPageContext)
                )
                binding.pageView.bindResponse(model)
                // Newly bound cards get the current time at once instead of waiting for the next
                // tick.
                updateListCountdown(countdownViewModel.timer.getCurrentTime())

                // update card count info
                listViewModel.setCardCount(
                    todoInfo?.type,
                    countdownViewModel.formatCount(it.data?.data?.myWaitHandleCount)
                )

                countdownViewModel.parseTipsInfo(it.data?.data?.extraInfo).run {
                    listViewModel.setTipsItem(todoInfo?.type, this)
                }
            }
            // Tracked on each callback run while the page view is refreshing.
            if (binding.pageView.isRefreshing()) {
                ReportManager.track("CA12001005")
            }
        }
        val dialogShown = messageViewModel.dialogShown
        // With the fragment as owner, a true value calls notifyRefresh on the shared model; false
        // does nothing.
        dialogShown.observe(this) {
            if (it) {
                listViewModel.notifyRefresh()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The method reference delivers each tick to updateListCountdown.
        countdownViewModel.timer.start(this::updateListCountdown)
    }

    override fun onStop() {
        countdownViewModel.timer.stop()
        super.onStop()
    }

    private fun buildPageContext(): HashMap<String, Any> {
        // Starts from the tab's context with defaults; for example, a tab of type T with the flag
        // set yields listQueryType T, querySource 20 and isMySubmit true. Shared extras are added
        // last, so they override keys with the same name.
        return PageParams.withDefaults(todoInfo?.pageContext).also {
            // An empty string when the tab or its type is null.
            it["listQueryType"] = todoInfo?.type ?: ""
            it["querySource"] = 20
            if (messageViewModel.dialogShown.value == true) {
                it[mySubmitKey] = true
            } else {
                it.remove(mySubmitKey)
            }
            it.putAll(listViewModel.extras)
        }
    }

    private fun updateListCountdown(timer: Long) {
        cardItems.adapterItems.forEachIndexed { index, item ->
            (item as? TodoCardBase<*>)?.also { tab ->
                AppLogger.info("HeaderCard", "index $index")
                tab.updateTime(timer)
            }
        }
    }
}
