/*
 * Renders a sales-performance card that lists per-month goods performance rows and, for the
 * "goods" sales type, a horizontal row of date cards above them. Picking a date card looks for the
 * detail group whose groupCode equals that date's formatYearMonth() and loads its month rows, or
 * passes the date to onDateCardSelect when no group matches. An edit in a row posts back to the
 * main thread to recompute the selected date's status, refresh the total card and resync the "all
 * equal" toggle. The callbacks those paths use stay null until onBind wires them. isActive checks
 * that everything is filled in, and onCollect puts detailList into the page's collected map.
 */
package sales.card

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.checkreceipt.Goods
import app.checkreceipt.PerformanceInspectPerGoods
import app.checkreceipt.isMonthComplete
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.module_check.databinding.CardSalesDetailBinding
import com.belberio.lib.page.adapter.PageViewHolder
import app.core.BaseItem
import java.text.SimpleDateFormat
import app.page2.PageCollector
import res.DrawableIds
import res.LayoutIds
import ui.setDebouncedClickListener
import up.b_2
import vp.c_2

/**
 * 销售业绩卡片
 */
class SalesDetailCard(
    private val category: String?,
    model: SalesDetailCardModel,
    private val updateSalesTotalCard: () -> Unit,
    private val onDateCardSelect: (SalesDateCardModel) -> Unit
) : BaseItem<SalesDetailCardModel>(model), PageCollector<MutableMap<String, Any?>> {

    /**
     * Each row gets model.enabled and a change callback when it is created. The callback posts to
     * the main handler, so the date status, the total card and the equal icon are refreshed on a
     * later main-thread turn, not inside the row's own handler.
     */
    private val goodsAdapter = c_2<PerformanceInspectPerGoods, SalesShopItem> {
            item ->
        SalesShopItem(item, model.enabled) {
            ThreadUtils.getMainHandler().post { // 交给主线程刷新下
                refreshSelectedDateCard()
                updateSalesTotalCard()
                onSalesRefresh?.invoke()
            }
        }
    }

    /**
     * Holds the date last reported through onDateSelected, and refreshSelectedDateCard only
     * updates this one. It stays null on non-goods cards, because onDateSelected is assigned only
     * in bindDateList.
     */
    private var selectedDate: SalesDateCardModel? = null

    // 销售品选择回调
    private var onGoodsSelected: ((Goods) -> Unit)? = null

    // 日期选择回调
    private var onDateSelected: ((SalesDateCardModel) -> Unit)? = null

    // 销售品数据刷新回调
    private var onSalesRefresh: (() -> Unit)? = null

    // 是否全部相同
    private var equalChecked = false

    private val dateAdapter = c_2<SalesDateCardModel, SalesDateCardItem> {
            item ->
        SalesDateCardItem(item, ::onSelect)
    }

    /**
     * Each model in dateList is passed to dateAdapter once, at construction, so the date list is
     * filled before any bind.
     */
    init {
        model.dateList?.forEach { dateAdapter.l(it) }
    }

    private val concatAdapter = b_2.w.i(dateAdapter)

    /**
     * Selection is exclusive: every date's selected flag is cleared before the chosen one is set.
     * onDateSelected runs before the group lookup, so the range label updates even when no group
     * exists and the date goes to onDateCardSelect instead.
     */
    private fun onSelect(date: SalesDateCardModel) {
        //  清除所有selected状态
        dateAdapter.t().i().forEach { it.g().selected = false }
        // 设置当前选中日期
        date.selected = true
        // 回调
        onDateSelected?.invoke(date)
        // 刷新日期列表
        concatAdapter.notifyDataSetChanged()
        // 恢复逻辑
        model.detailList
            ?.find { it.groupCode == date.date.formatYearMonth() }
            ?.let {
                // applyGoods runs on a later main-thread turn, after the date list redraw has been
                // requested.
                ThreadUtils.getMainHandler().post { applyGoods(it) }
            }?: kotlin.run {
                onDateCardSelect(date)
            }
    }

    /**
     * 刷新当前选中日期的卡片
     */
    private fun refreshSelectedDateCard() {
        // The status is stored as the string "complete" or "not_complete", based on
        // isMonthComplete over the whole detailList. The item's position is then looked up and
        // passed with it to dateAdapter.B.
        selectedDate?.let { item ->
            val monthCompleted = item.date.isMonthComplete(model.detailList)
            item.status = if (monthCompleted) "complete" else "not_complete"
            val index = dateAdapter.u().indexOf(item)
            dateAdapter.B(index, item)
        }
    }

    /**
     * goodsAdapter.o() runs first, and then each month row of the group is passed to
     * goodsAdapter.l. Next, onGoodsSelected refreshes the list and the total label. Last,
     * applyGoodsMeta stamps the rows.
     */
    fun applyGoods(goods: Goods) {
        goodsAdapter.o()
        goods.performanceMonthList?.forEach {
            goodsAdapter.l(it)
        }
        onGoodsSelected?.invoke(goods)
        applyGoodsMeta(goods)
    }

    /**
     * Shop id, number and name are copied only when shopInfo is non-null, while applyId and
     * salesType are always copied. The rows belong to groups inside detailList, so this data
     * reaches onCollect.
     */
    private fun applyGoodsMeta(goods: Goods) {
        goods.performanceMonthList?.forEach { monthItem ->
            model.shopInfo?.let {
                monthItem.shopId = it.shopId
                monthItem.shopNo = it.shopNo
                monthItem.shopName = it.shopName
            }
            monthItem.applyId = model.applyId
            monthItem.salesType = model.salesType
        }
    }

    /**
     * With no selected date, the icon follows equalChecked only for category "shop". Otherwise the
     * icon is left as it is.
     */
    private fun updateEqualIcon(binding: CardSalesDetailBinding) {
        val selected = dateAdapter.t().i().find { it.g().selected }
        if (selected != null) {
            setEqualIcon(binding, selected.g().keepAllSelected)
        } else if (category == "shop") {
            setEqualIcon(binding, equalChecked)
        }
    }

    private fun setEqualIcon(binding: CardSalesDetailBinding, checked: Boolean) {
        binding.ivSetEqual.setImageResource(
            if (checked) {
                DrawableIds.ic_check_all
            } else {
                DrawableIds.ic_check_none
            }
        )
    }

    /**
     * 销售数据刷新,检查销售品/日数据是否全部填写相同,设置按钮选中状态
     */
    private fun syncEqualFromGoods(binding: CardSalesDetailBinding) {
        // A row is unequal when shopSaleSum differs from companySaleSum. An empty goods list has
        // no unequal row, so the toggle shows as checked.
        val hasUnequal = goodsAdapter.u().any { it.shopSaleSum != it.companySaleSum }

        val selected = dateAdapter.t().i().find { it.g().selected }
        if (selected != null) {
            selected.g().keepAllSelected = !hasUnequal
            updateEqualIcon(binding)
        } else if (category == "shop") {
            equalChecked = !hasUnequal
            updateEqualIcon(binding)
        }
    }

    /**
     * When a date is selected, both its keepAllSelected flag and the card-wide equalChecked flip.
     */
    private fun toggleEqualState(binding: CardSalesDetailBinding) {
        val selected = dateAdapter.t().i().find { it.g().selected }
        if (selected != null) {
            selected.g().keepAllSelected = !selected.g().keepAllSelected
        }
        equalChecked = !equalChecked
        updateEqualIcon(binding)
    }

    /**
     * "shop" shows only the subtitle, and "goods" shows the date row, the range label and the
     * total. Any other type hides all four.
     */
    private fun updateVisibility(binding: CardSalesDetailBinding) {
        val isShop = model.salesType == "shop"
        val isGoods = model.salesType == "goods"
        binding.tvSubtitle.setVisibility(if (isShop) View.VISIBLE else View.GONE)
        binding.rlDateList.setVisibility(if (isGoods) View.VISIBLE else View.GONE)
        binding.tvDateSelect.setVisibility(if (isGoods) View.VISIBLE else View.GONE)
        binding.tvDateSum.setVisibility(if (isGoods) View.VISIBLE else View.GONE)
    }

    private fun bindDateList(binding: CardSalesDetailBinding) {
        if (model.salesType != "goods") return

        // For a range from 3 March to 9 March, the label reads "03-03 至 03-09".
        val dateFormat = SimpleDateFormat("MM-dd")
        onDateSelected = { item ->
            selectedDate = item
            val range = item.getDateRange()
            val start = dateFormat.format(range.first.time)
            val end = dateFormat.format(range.second.time)
            binding.tvDateSelect.text = "$start 至 $end"
            updateEqualIcon(binding)
        }

        // Replays the date that starts out selected, so selectedDate and the range label are set
        // at bind time. onSelect is not called here, so no group is restored.
        val selected = model.dateList?.firstOrNull { it.selected }
        selected?.let { onDateSelected?.invoke(it)}

        onGoodsSelected = { goods ->
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.tvDateSum.text = "${"总额："}${goods.getPerformanceTotal()}"
        }
        // The starting total comes from the first group, the same group whose rows onBind loads.
        model.detailList?.firstOrNull()?.let {
            binding.tvDateSum.text = "${"总额："}${it.getPerformanceTotal()}"
        }
        binding.rlDateList.layoutManager = LinearLayoutManager(Utils.getApp(), RecyclerView.HORIZONTAL, false)
        // 禁用动画
        (binding.rlDateList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Change animations are turned off first, and then the animator is removed altogether, so
        // no item animation runs.
        binding.rlDateList.itemAnimator = null
        binding.rlDateList.adapter = concatAdapter
    }

    private fun bindHeader(binding: CardSalesDetailBinding) {
        updateVisibility(binding)
        // With no shopInfo, the subtitle is just "-".
        binding.tvSubtitle.text = "${model.shopInfo?.shopNo?:""}-${model.shopInfo?.shopName?:""}"
        binding.keepContainer.setVisibility(if (model.enabled) View.VISIBLE else View.GONE)
        // Copies each row's companySaleSum into shopSaleSum before the date status and total card
        // are refreshed, so both see the copied values. The toggle then flips whatever its earlier
        // state was.
        binding.llEqual.setDebouncedClickListener {
            goodsAdapter.u().forEach { it.shopSaleSum = it.companySaleSum }
            goodsAdapter.g()?.j0()
            refreshSelectedDateCard()
            updateSalesTotalCard()
            toggleEqualState(binding)
        }
        updateEqualIcon(binding)
        bindDateList(binding)

        // This is the hook that row edits reach through the goodsAdapter callback.
        onSalesRefresh = {
            syncEqualFromGoods(binding)
        }
    }

    override fun onCollect(
        param: MutableMap<String, Any?>,
        uploadCompleteCardList: List<String>
    ): MutableMap<String, Any?> {
        // A null detailList stores an empty string under the key instead of a list. Otherwise a
        // new list holding the same group objects is stored.
        param["performanceGroupList"] =
            model.detailList?.toMutableList() ?: ""
        return param
    }

    /**
     *  检查数据是否全部填写
     *  1. 校验销售品输入
     *  2. 每个日期都有对应的月份数据
     *  3. 月份数据是否为空
     *  4. 月份数据中业绩是否为空或不是数字
     */
    override fun isActive(): Boolean {
        // validateInput runs on every row before any check can return false.
        goodsAdapter.t().i().forEach { it.validateInput() }

        val detailList = model.detailList

        if (detailList.isNullOrEmpty()) return false

        // Every date card must have a group with the same year-month key. One missing group makes
        // the card inactive.
        dateAdapter.t().i().forEach { date ->
            detailList.find { it.groupCode == date.g().date.formatYearMonth() } ?: return false
        }

        detailList.forEach {
            val monthList = it.performanceMonthList
            if (monthList.isNullOrEmpty()) return false
            monthList.forEach { month ->
                val shopSum = month.shopSaleSum
                // The shop sum must parse as a Double: "12.5" passes, while "" or "abc" fails.
                if (shopSum == null || shopSum.toDoubleOrNull() == null) return false
            }
        }

        return true
    }

    override fun getLayoutId(): Int = LayoutIds.card_sales_detail

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)

        // Without a binding, nothing else is bound.
        val binding = holder.getBinding<CardSalesDetailBinding>()?: return
        binding.viewModel = this
        holder.setHostCallback {
            binding.lifecycleOwner = it
        }
        binding.executePendingBindings()

        // The goods list is vertical and wraps goodsAdapter through b_2.w.i, the same way the date
        // list wraps dateAdapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = b_2.w.i(goodsAdapter)

        // The first group's rows are shown before any date is picked, matching the starting total
        // label.
        model.detailList?.firstOrNull()?.let { firstGoods ->
            goodsAdapter.o()
            firstGoods.performanceMonthList?.forEach {
                goodsAdapter.l(it)
            }
            applyGoodsMeta(firstGoods)
        }

        // bindHeader installs the callbacks that rows and date cards use, so they stay null until
        // this point.
        bindHeader(binding)

        // 关闭键盘
        binding.root.setOnClickListener { view ->
            view.clearFocus()
            // Tapping the card background clears focus and hides the soft keyboard, with no hide
            // flags.
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
