/*
 * Bottom sheet that shows a shop's monthly inspection statuses for one year in a grid. A bind
 * method reads shopNo, inspectType and year from the router's query. It then loads that year
 * through one of two API calls and shows the sheet. The arrow buttons step the year within a
 * three-year window and reload through refreshByRouter. That method picks the call by whether the
 * router contains foodRoute. Each load clears the grid first and drops responses for a year that
 * is no longer shown.
 */
package shopcheck

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.request2.TripartiteApi
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.belberio.cpms.module_shop.databinding.LayoutBottomShopCheckListBinding
import com.belberio.lib.common.bean.RichContainerInfo
import app.detail.CheckShopRequest
import flowext.collect
import app.common.nullToBlank
import util.AppLogger
import util.ToastUtils2
import viewext.setDebouncedClickListener
import java.util.Calendar

/**
 * 商户巡检时间底部对话框
 *
 * 解析规则：
 * - 使用 android.net.Uri 解析 router 的查询参数：shopNo、inspectType、year
 */
internal class ShopCardCheckDialog(private val activity: AppCompatActivity) {

    private val tag = "BottomShopCardCheckDialog"

    private val yearAdapter by lazy { YearAdapter() }

    /**
     * Inflated on first access, so the year text starts from whatever year holds then.
     * updateYearText keeps it current afterwards.
     */
    private val binding by lazy { LayoutBottomShopCheckListBinding.inflate(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
        recycleView.adapter = yearAdapter
        // Six cells per row.
        recycleView.layoutManager = GridLayoutManager(activity, 6)
        preYearButton.setDebouncedClickListener { prevYear() }
        atfYearButton.setDebouncedClickListener { nextYear() }
        yearCurrentTime.text = year.toString()
        tvCancel.setDebouncedClickListener{ dismiss() } }
    }

    private var router: String? = null
    private var shopNo: String? = null
    private var inspectType: String? = null
    /**
     * year is the year shown and requested. initialYear is the top of the year window. Both are
     * set again on every bind.
     */
    private var year: Int = Calendar.getInstance().get(Calendar.YEAR)
    private var initialYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    private val dialog by lazy { MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                        customView(view = binding.root, noVerticalPadding = true)
                        lifecycleOwner(activity as? LifecycleOwner)
                        // Back presses and outside taps do not close the sheet, so tvCancel is how
                        // the user closes it.
                        cancelable(false)
        }
    }

    private fun dismiss() {
        dialog.dismiss()
    }

    /**
     * 绑定数据，解析 router 后加载食安抽查时间表并显示对话框
     */
    fun bindDataAndFetch(data: RichContainerInfo){
        router = data.router
        // An empty router has no query parameters, so nothing is loaded and the dialog is not
        // shown.
        if (TextUtils.isEmpty(router)) {
            AppLogger.w(tag, "router:${router}")
            return
        }
        val uri = Uri.parse(router)
        shopNo = uri.getQueryParameter("shopNo")
        inspectType = uri.getQueryParameter("inspectType")
        // A missing or non-numeric year falls back to the current calendar year. For example,
        // year=abc gives null from toIntOrNull.
        val yearNum = uri.getQueryParameter("year") ?.let { it.toIntOrNull() }
        year = yearNum ?: Calendar.getInstance().get(Calendar.YEAR)
        initialYear = year
        binding.tvTitle.text = data.title
        updateYearText()
        fetchData()
        dialog.show()
    }

    /** 食安抽查时间表加载 */
    private fun fetchData() {
        showState(true)
        yearAdapter.setList(null)
        // The year is captured so the collector can compare it with year when the response
        // arrives. Arrow taps may have changed year in the meantime.
        val requestYear = year
        TripartiteApi.api.fetchInspectTime(
            CheckShopRequest(shopNo.nullToBlank(), inspectType.nullToBlank(), requestYear)
        ).collect(activity.lifecycleScope) { result ->
            // Responses for a year that is no longer shown are ignored.
            if (requestYear != year) return@collect
            if (result.isOkWithData) {
                // A null data or inspectList clears the grid rather than being treated as an
                // error.
                yearAdapter.setList(result.data?.inspectList)
            } else {
                ToastUtils2.show(result.messageOrDefault)
                // On failure a toast appears and the error text replaces the list area.
                showState(false, result.messageOrDefault)
            }
        }
    }

    private fun updateYearText() {
        binding.yearCurrentTime.text = year.toString()
    }

    /**
     * 绑定数据并判断 router 是否为空，不为空则加载时间表并显示对话框
     */
    fun bindDataAndRefresh(data: RichContainerInfo) {
        router = data.router
        if (TextUtils.isEmpty(router)) {
            AppLogger.w(tag, "router为空，缺少查询参数")
            return
        }
        val uri = Uri.parse(router)
        shopNo = uri.getQueryParameter("shopNo")
        inspectType = uri.getQueryParameter("inspectType")
        val yearNum = uri.getQueryParameter("year") ?.let { it.toIntOrNull() }
        year = yearNum ?: Calendar.getInstance().get(Calendar.YEAR)
        initialYear = year
        binding.tvTitle.text = data.title
        updateYearText()
        fetchRecords()
        dialog.show()
    }

    /** 其他路由的时间表加载 */
    private fun fetchRecords() {
        showState(true)
        yearAdapter.setList(null)
        val requestYear = year
        // Same flow as fetchData, but it calls fetchInspectTimeAlt with parameters built by
        // buildYearListParams.
        TripartiteApi.api.fetchInspectTimeAlt(
            TripartiteApi.buildYearListParams(
                CheckShopRequest(shopNo.orEmpty(), inspectType.orEmpty(), requestYear)
            )
        ).collect(activity.lifecycleScope) { result ->
            // Responses for a year that is no longer shown are ignored.
            if (requestYear != year) return@collect
            if (result.isOkWithData) {
                yearAdapter.setList(result.data?.inspectList)
            } else {
                ToastUtils2.show(result.messageOrDefault)
                showState(false, result.messageOrDefault)
            }
        }
    }

    /** 依据 router 的路由类型选择刷新方法 */
    private fun refreshByRouter() {
        val currentRouter = router
        // Example: a router containing /food/check/segment reloads through fetchData. Any other
        // router, including saleRoute or null, reloads through fetchRecords.
        if (currentRouter != null && currentRouter.contains(foodRoute)) {
            fetchData()
        } else {
            fetchRecords()
        }
    }

    private fun showState(success: Boolean, msg: String? = null) {
        // The message is written in both states, so a success call with null clears any earlier
        // error text.
        binding.errorText.text = msg
        binding.errorContainer.isVisible = !success
        binding.listContainer.isVisible = success
    }

    private fun nextYear() {
        // Example: with initialYear Y, year Y cannot advance, while year Y-1 moves to Y and
        // reloads.
        if (year >= initialYear) return
        year += 1
        updateYearText()
        refreshByRouter()
    }

    private fun prevYear() {
        // Stops two years below initialYear, so only Y-2, Y-1 and Y can be shown.
        if (year <= initialYear - 2) return
        year -= 1
        updateYearText()
        refreshByRouter()
    }

}
