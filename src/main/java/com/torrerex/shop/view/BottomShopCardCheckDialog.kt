/*
 * Shows a bottom-sheet dialog listing a shop's check status for one year, from either a food or a
 * sales request. A show method reads the shop number, inspect type and year from the router URI's
 * query parameters. It then sets the title and year label, starts the matching request and opens
 * the dialog. The year arrows change currentSelectYear and reload through refreshData. Each
 * request clears the list and the error view before filling the adapter or showing the message.
 */
package com.torrerex.shop.view

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import card.CardDialogSpec
import clicks.click
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.module_shop.databinding.LayoutBottomShopCheckListBinding
import com.belberio.lib.common.bean.RichContainerInfo
import java.util.Calendar
import model.ShopCheckRequest
import net.api
import service.ShopApi
import shopcheck.ShopCheckAdapter
import shopcheck.ShopRoutes
import strings.toNonNull
import toolkit.Logger
import toolkit.ZToastManager

class BottomShopCardCheckDialog(private val ctx: AppCompatActivity) : CardDialogSpec {

    private val TAG = "BottomShopCardCheckDialog"

    /**
     * Raw router string from the last show call; refreshData checks it to decide which list to
     * reload.
     */
    private var router: String? = null

    var shopNo : String? = null
    private var inspectType : String? = null

    /**
     * Year shown in the label and sent in every request; the arrow buttons move it only within a
     * window ending at paramYear.
     */
    private var currentSelectYear = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Year taken from the router at show time; both stepping bounds are measured from it.
     */
    private var paramYear = Calendar.getInstance().get(Calendar.YEAR)

    private val adapter: ShopCheckAdapter by lazy { ShopCheckAdapter() }

    /**
     * Built on first use with the activity's inflater. The year label starts at the current
     * calendar year until a show call replaces it.
     */
    private val viewBinding: LayoutBottomShopCheckListBinding by lazy {
        LayoutBottomShopCheckListBinding.inflate(ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .apply {
                recycleView.adapter = adapter
                recycleView.layoutManager = GridLayoutManager(ctx, 6)
                preYearButton.click { yearPreFetch() }
                atfYearButton.click { yearAfterFetch() }
                yearCurrentTime.text = currentSelectYear.toString()
                tvCancel.click { closeDialog() }
            }
    }

    /**
     * Tied to the activity's lifecycle and not cancelable, so back presses and outside taps do not
     * close it; tvCancel calls closeDialog.
     */
    private val dialog: MaterialDialog by lazy {
        MaterialDialog(ctx, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(
                view = viewBinding.root,
                noVerticalPadding = true,
            )
            lifecycleOwner(ctx)
            cancelable(false)
        }
    }

    private fun foodCheckStatusList() {
        showError(false)
        // Clears old rows so the previous year's data is not left on screen while the request runs
        // or after it fails.
        adapter.setList(null)
        // shopNo and inspectType go through toNonNull here, while the sales request uses
        // empty-string defaults and wraps its body with toBody.
        api(ShopApi.service()
            .queryFoodCheckStatus(ShopCheckRequest(shopNo.toNonNull(), inspectType.toNonNull(),currentSelectYear)), ctx.lifecycleScope) {
            if (it.isSuccess) {
                adapter.setList(it.data?.list)
            } else {
                ZToastManager.showWarning(msg = it.message)
                showError(isError = true,errorMsg = it.message)
            }
        }
    }

    private fun refreshData() {
        // Routers pointing at the food check page load the food list, all others the sales list
        if(router!= null && router!!.contains(ShopRoutes.foodCheckRoute())){
            foodCheckStatusList()
        }else{
            salesCheckStatusList()
        }
    }

    private fun salesCheckStatusList() {
        showError(false)
        adapter.setList(null)
        api(ShopApi.service()
            .querySalesCheckStatus(ShopApi.toBody(ShopCheckRequest(shopNo ?: "", inspectType ?: "",currentSelectYear))), ctx.lifecycleScope) {
            if (it.isSuccess) {
                adapter.setList(it.data?.list)
            } else {
                ZToastManager.showWarning(msg = it.message)
                showError(isError = true,errorMsg = it.message)
            }
        }
    }

    /**
     * The error text is set even when hiding, so showError(false) resets it to null.
     */
    private fun showError(isError:Boolean,errorMsg:String? = null){
        viewBinding.errorText.text =errorMsg
        viewBinding.errorContainer.visibility= if (isError) View.VISIBLE else View.GONE
        viewBinding.listContainer.visibility= if (isError) View.GONE else View.VISIBLE
    }

    // The requested year is the latest one that can be selected
    private fun yearAfterFetch(){
        // If paramYear is Y, pressing forward from Y returns early with no reload.
        if(currentSelectYear >= paramYear){
            return
        }
        currentSelectYear ++
        refreshSelectYear()
        refreshData()
    }

    // Allows going back at most two years before the requested year
    private fun yearPreFetch(){
        // If paramYear is Y, the selectable years are Y-2, Y-1 and Y. From Y-2 this returns early.
        if(currentSelectYear <= paramYear - 2){
            return
        }
        currentSelectYear --
        refreshSelectYear()
        refreshData()
    }

    fun foodCheckStatusDataShow(data: RichContainerInfo) {
        router = data.router
        // When the router is null or empty, the dialog is not shown and no request is made.
        if(TextUtils.isEmpty(router)){
            Logger.log(TAG,"router:$router")
            return
        }
        // This local shadows the field with the parsed URI, and the field keeps the raw string for
        // refreshData.
        val router = Uri.parse(router)
        shopNo = router.getQueryParameter("shopNo")
        inspectType = router.getQueryParameter("inspectType")
        (router.getQueryParameter("year")?.toIntOrNull()?: Calendar.getInstance().get(Calendar.YEAR)).also {
            currentSelectYear = it
            paramYear = it
        }
        viewBinding.tvTitle.text = data.title
        refreshSelectYear()
        foodCheckStatusList()
        dialog.show()
    }

    /**
     * Sets up the same way as foodCheckStatusDataShow but loads the sales list first. Later year
     * changes still choose a list by whether router contains the food check route.
     */
    fun salesCheckStatusDataShow(data: RichContainerInfo) {
        router = data.router
        if(TextUtils.isEmpty(router)){
            Logger.log(TAG,"router为空，缺少查询参数")
            return
        }
        val router = Uri.parse(router)
        shopNo = router.getQueryParameter("shopNo")
        inspectType = router.getQueryParameter("inspectType")
        (router.getQueryParameter("year")?.toIntOrNull()?: Calendar.getInstance().get(Calendar.YEAR)).also {
            currentSelectYear = it
            paramYear = it
        }
        viewBinding.tvTitle.text = data.title
        refreshSelectYear()
        salesCheckStatusList()
        dialog.show()
    }

    private fun closeDialog(){
        dialog.dismiss()
    }

    private fun refreshSelectYear(){
        viewBinding.yearCurrentTime.text = "${currentSelectYear}"
    }

    /**
     * Returns an empty TextView on the application context, separate from the dialog's own view.
     */
    override fun demo(): View {
        return TextView(Utils.getApp())
    }

    override fun desc(): String {
        return "店铺稽查明细列表弹窗"
    }
}
