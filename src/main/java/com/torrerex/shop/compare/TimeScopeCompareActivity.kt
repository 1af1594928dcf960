/*
 * Builds a comparison table whose columns are time ranges. The base class provides the title,
 * table view and compare helper. The view model's columns, rows and shop name are observed and
 * written into the table and title. Header cells come from a type-based adapter: a header cell can
 * be renamed, and an add cell opens a date-range picker. A picked range is fetched only if no
 * existing header already shows it.
 */
package com.torrerex.shop.compare

import androidx.activity.viewModels
import app.report2.ReportManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.torrerex.shop.compare.base.BaseCompareActivity
import com.belberio.cpms.module_shop.databinding.ActivityTimeScoreCompareBinding
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.belberio.lib.common.view.linkTableLayout.LinkTableLayoutView
import com.belberio.lib.common.view.linkTableLayout.card.ColumnAddModel
import com.belberio.lib.common.view.linkTableLayout.card.HeadRightModel
import compare.table.CompareSecondTableScreen
import linktable.item.ColumnAddItem
import linktable.item.HeadRightItem
import penalty.query.PenaltyTableViewModel
import pl.ToastUtils2
import ui.click.setDebouncedClickListener

@Route(path = "/time/scope/compare")
class TimeScopeCompareActivity : BaseCompareActivity<ActivityTimeScoreCompareBinding>() {

    override fun getHeadTitle(): String = TITLE

    override fun getTableView(): LinkTableLayoutView = viewBinding.compareTableView

    // 注意使用 activity-ktx
    private val viewModel by viewModels<CompareSecondTableScreen>()
    /**
     * This one view model is given to the base class as its helper, so base-class calls and the
     * observers below share its state.
     */
    override fun createCompareHelper(): PenaltyTableViewModel = viewModel
    /**
     * Any header model other than these two types maps to null and gets no item.
     */
    override fun getHeadRightAdapter(): ModelAdapter<Any, *> =
        ModelAdapter { tag ->
            when (tag) {
                is HeadRightModel -> {
                    HeadRightItem(tag) { _, position ->
                        setHeaderTitle(viewBinding.compareTableView, position, "添加时间段")
                    }
                }

                is ColumnAddModel -> {
                    ColumnAddItem(tag) { _, position ->
                        showDateRangePicker {
                            // For example, if a header already reads the same range, a toast
                            // appears and no fetch runs.
                            if (hasDateRange(it)) {
                                ToastUtils2.show("日期范围已存在")
                            } else {
                                viewModel.fetchDetail(position)
                            }
                        }
                    }
                }

                else -> null
            }
        }

    override fun onInitView() {
        super.onInitView()
        // Null emissions are skipped, so the table keeps what it already shows.
        viewModel.columns.observe(this) {
            if (it != null) {
                addTableColumn(viewBinding.compareTableView, it.first, it.second)
            }
        }
        viewModel.tableData.observe(this) {
            if (it != null) {
                viewBinding.compareTableView.setData(it)
            }
        }
        viewModel.shopName.observe(this) {
            // A null name clears the title to empty text.
            viewBinding.tvTitle.text = it ?: ""
        }
    }

    override fun loadData() {
        super.loadData()
        viewBinding.layoutBottom.layoutRotateScreen.setDebouncedClickListener {
            resetOrientation()
        }
    }

    /**
     * Only HeadRightModel entries count, and the match is exact string equality against their
     * text.
     */
    private fun hasDateRange(dateS: String): Boolean =
        viewBinding.compareTableView.headRightList.filterIsInstance<HeadRightModel>()
            .any { it.text == dateS }

    override fun onStart() {
        super.onStart()
        // Because this runs in onStart, the event is tracked on every return to the foreground,
        // not just once per creation.
        ReportManager.track("CA15007002")
    }

    companion object{
        private const val TITLE = "时间段业绩对比"
    }
}
