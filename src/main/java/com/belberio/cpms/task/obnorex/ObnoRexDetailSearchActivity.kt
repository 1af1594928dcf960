/*
 * Filters the unfinished and finished task lists of the routed commonData by a keyword typed into
 * the search widget, and shows the matches as a sectioned list. At init the routed object is
 * copied into the shared view model, which every card built here also receives. Each non-blank
 * search rebuilds the whole adapter from four sections, of which the isOrdered flag decides
 * whether the first or the middle two are filled.
 */
package com.belberio.cpms.task.obnorex

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityObnoRexDetailSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.model2.ObnoRexDetail
import app.model2.PlanTask
import oi.BottomContentHolder
import obnorex.list.ObnoRexDetailViewModel
import audit.ObnoRexCard
import audit.ObnoRexFinishedCard
import audit.ObnoRexTaskCard
import up.AdapterFactory
import vp.BaseRecyclerAdapter

@Route(path = "/task/go/plan_job/detail/search")
class ObnoRexDetailSearchActivity : BaseActivityV2<ActivityObnoRexDetailSearchBinding>() {
    override fun isUseBaseBinding(): Boolean = false

    @JvmField
    @Autowired(name = "common_data")
    var commonData: ObnoRexDetail? = null

    val viewModel: ObnoRexDetailViewModel by viewModels()

    /** 页面空数据状态展示 */
    private val headerHolder: BottomContentHolder by lazy {
        BottomContentHolder(binding.root)
    }

    override fun onInitView() {
        // Must run before any search, because the cards created in applySearch read from this same
        // view model instance.
        viewModel.detail.value = commonData
    }

    override fun loadData() {
        binding.searchWidget.initView("输入巡检点名称搜索") {
            // A blank keyword is ignored, so the results of the last search stay on screen.
            if (!it.isBlank()) {
                applySearch(it)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }


    /** 根据关键字过滤巡检任务 */
    private fun applySearch(keyword: String) {

        // This runs before each rebuild, and showEmpty is only called after the new adapter is
        // set, when nothing matched.
        headerHolder.clear()

        val unfinished =
            commonData?.unfinishedTasks?.filter {
                // The match is case-sensitive, and a task whose taskName is null never matches.
                it.taskName?.contains(keyword) ?: false
            }
        val finished =
            commonData?.finishedTasks?.filter {
                it.taskName?.contains(keyword) ?: false
            }

        // A missing flag counts as unordered, so all unfinished matches land in the first section.
        val isOrder = commonData?.isOrdered ?: false
        val unfinishedCount = unfinished?.size ?: 0

        binding.recyclerView.adapter = AdapterFactory.builder.build(
            listOf(
                BaseRecyclerAdapter<PlanTask, ObnoRexCard> { ObnoRexCard(it, viewModel) }.apply {
                    // In unordered mode every unfinished match is passed to l in list order, and
                    // the two ordered sections below stay empty.
                    if (!unfinished.isNullOrEmpty() && !isOrder) {
                        unfinished.map { l(it) }
                    }
                },
                //优先级最高
                BaseRecyclerAdapter<PlanTask, ObnoRexTaskCard> {
                    ObnoRexTaskCard(
                        it,
                        viewModel,
                        true
                    )
                }.apply {
                    if (!unfinished.isNullOrEmpty() && isOrder) {
                        // Only the first match with priority 1 goes into this highlighted section,
                        // built with the true flag.
                        unfinished.firstOrNull { it.priority == 1 }?.let { l(it) }
                    }
                },
                //顺序的其他
                BaseRecyclerAdapter<PlanTask, ObnoRexTaskCard> {
                    ObnoRexTaskCard(
                        it,
                        viewModel,
                        false
                    )
                }.apply {
                    // A single unfinished match appears here unless its priority is 1. Example: matches
                    // with priorities 1, 2, 3 give the highlighted card above and two cards here, with
                    // priorities 2 and 3.
                    if (unfinishedCount > 0 && !unfinished.isNullOrEmpty() && isOrder) {
                        unfinished.filter { it.priority != 1 }.map { l(it) }

                    }
                },
                //已完成
                BaseRecyclerAdapter<PlanTask, ObnoRexFinishedCard> {
                    ObnoRexFinishedCard(
                        it,
                        viewModel
                    )
                }.apply {
                    // Finished matches are shown in both modes, after all unfinished sections.
                    if (!finished.isNullOrEmpty()) {
                        finished.map { l(it) }
                    }
                },
            )
        )

        // This is also true when commonData is null, since both filters then yield null; the
        // adapter is still set with four empty sections.
        if (finished.isNullOrEmpty() && unfinished.isNullOrEmpty() ) {
            headerHolder.showEmpty()
        }
    }

}
