/*
 * Shows a paged list of day-sales cards for one period. initData copies the injected request into
 * the page view's query context and seeds the view model with any preloaded list. loadData then
 * binds the adapter, so each page fetch calls viewModel.request with that context and hands the
 * result's list to the page view. Models of other types are never turned into cards.
 */
package com.torrerex.check.salesDetail.day

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.check.CheckApi
import app.check.daysales.DaySalesCardItem
import app.check.daysales.DaySalesModel
import app.check.daysales.DaySalesViewModel
import app.util.collect
import com.belberio.cpms.module_check.databinding.ActivityDaySalesDetailBinding
import com.belberio.lib.common.base.BaseActivityV2
import page.context.createPageContext
import logging.AppLogger
import com.mikepenz.fastadapter.adapters.ModelAdapter

@Route(path = "/sale/check/day/sales")
internal class DaySalesActivity :
  BaseActivityV2<ActivityDaySalesDetailBinding>() {
  @Autowired(name = "daySales")
  @JvmField
  var daySales: DaySalesRequest? = null

  @Autowired(name = "daySalesList")
  @JvmField
  var daySalesList: ArrayList<DaySalesModel>? = null

  private val viewModel: DaySalesViewModel by viewModels()

  override fun getHeadTitle(): String = "日零售额"

  override fun initData() {
    AppLogger.log("DaySales", "initData $daySales")
    AppLogger.log("DaySales", "initData daySalesList " + daySalesList?.size.toString())
    // Build the paging request parameters only when a request was passed in
    daySales?.let { request ->
      viewModel.companySaleSumLiveData.value = request.title
      viewModel.performanceDateLiveData.value = request.saleDateFormat()
      val param = createPageContext()
      // Null ids become empty strings so each key is still sent, while goodsNo is added only when
      // present.
      param.put("applyId", request.applyId ?: "")
      param.put("preMonthId", request.preMonthId ?: "")
      // Times go as raw seconds in decimal text, e.g. 1700000000 becomes "1700000000", not a
      // formatted date.
      param.put("saleStartDateTime", request.saleStartDateTime.toString())
      param.put("saleEndDateTime", request.saleEndDateTime.toString())
      param.put("shopNo", request.shopNo ?: "")
      param.put("shopId", request.shopId ?: "")
      request.goodsNo?.let { param.put("goodsNo", it) }
      param
    }?.let {
      // Reached only when daySales was non-null; otherwise no query keys are added here.
      viewBinding.pageView.pageContext.putAll(it)
    }

    // Called whether or not a list was injected, so it may receive null.
    viewModel.appendDaySales(daySalesList)

    viewBinding.viewModel = viewModel
    // The lifecycle owner lets the layout's bindings follow the view model's LiveData, such as the
    // title and date set above.
    viewBinding.lifecycleOwner = this
  }

  /**
   * The mapper runs only when models are added, after initialization, so reading viewModel inside
   * it is fine. Returning null drops a model, and each card gets updateDiffFlag as its callback.
   */
  private val adapter =
    ModelAdapter<Any, DaySalesCardItem>({ model ->
      if (model is DaySalesModel) {
        DaySalesCardItem(model, viewModel::updateDiffFlag)
      } else {
        null
      }
    })

  override fun loadData() { // after initData: the list asks with the month's params
    // The block runs for each page request with the page view's context, which carries the keys
    // set in initData.
    viewBinding.pageView.init(adapter) { pageContext ->
      viewModel.request(pageContext).collect(lifecycleScope) {
        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        viewBinding.pageView.setDataList(it.list)
      }
    }
  }
}
