/*
 * Shows one application record fetched by the routed applyId. onInitView requests the detail, and
 * a non-null result goes to refreshDetail, which fills in the header, the status label, the info
 * rows, a one-page list of the record plus its attachments, and a bottom edit button. The edit bar
 * is visible only when the status is returned and the signed-in login name matches the record's
 * creator. Tapping edit routes to the apply screen with the record and closes this one. loadData
 * is empty, and onStart reports a tracking event.
 */
package com.torrerex.tenant.apply

import com.mikepenz.fastadapter.adapters.ModelAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import card.DetailMediaInfoModel
import card.MediaInfoCard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_tenant.databinding.ActivityTenantApplyDetailBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.service.ILoginService
import app.core.BaseItem
import app.core.formatEpochSeconds
import util.collectResult as request
import penalty.card.PenaltyInfoItem
import paging.toPageResponse
import app.penalty.PenaltyRecord
import app.penalty.ProcessStatus
import app.provider.ProviderLazy
import app.report2.ReportManager
import tenant.TenantService
import app.menu.button.ButtonItem
import app.menu.button.InfoGroup
import app.menu.button.TextContent
import app.menu.button.TextStyleRenderer
import java.io.Serializable

@Route(path = "/tenant/penalty/detail")
class TenantApplyDetailActivity : BaseActivityV2<ActivityTenantApplyDetailBinding>() {
  override fun getHeadTitle(): String = title

  private val title = "租户规范执行详情"

  @Autowired(name = "applyId")
  @JvmField
  var applyId: String = ""

  /**
   * Maps each model in the page list to its card: a PenaltyRecord becomes a PenaltyInfoItem, a
   * DetailMediaInfoModel becomes a MediaInfoCard, and any other type yields null.
   */
  private val itemFactory = ModelAdapter<Any, BaseItem<out Serializable>> { model ->
    when (model) {
      is PenaltyRecord -> PenaltyInfoItem(model)
      is DetailMediaInfoModel -> MediaInfoCard(model)
      else -> null
    }
  }

  override fun onInitView() {
    // applyId keeps its empty default when the route supplies none, and it is passed on unchanged.
    TenantService.instance.requestTripartiteDetail(TenantService.buildViolationDetailParams(applyId))
      .request(lifecycleScope) {
        // A null result leaves every view in its initial state.
        if (it != null) refreshDetail(it)
      }
  }

  override fun loadData() {}

  private fun refreshDetail(model: PenaltyRecord) {
    val processStatus = model.findProcessStatus()
    val isReturned = processStatus == ProcessStatus.STATUS_RETURNED
    // Resolved lazily, on its first use in the next statement.
    val loginService by ProviderLazy<ILoginService>(null, ILoginService::class)
    // The comparison ignores case, so "Admin" and "admin" count as the same user.
    val isCreator = loginService.getUserInfo()?.loginName.equals(
      model.createdBy, ignoreCase = true
    )
    // Editing is offered only to the creator of a returned application
    viewBinding.clBottom.setVisibility(if (isReturned && isCreator) View.VISIBLE else View.GONE)
    val shopNo = model.shopNo
    val shopName = model.shopName
    // For example, shopName "A" with shopNo "12" gives "A·12", while an empty shopNo gives
    // shopName alone, which may itself be null.
    val title = if (!shopNo.isNullOrEmpty() && !shopName.isNullOrEmpty()) {
      "$shopName·$shopNo"
    } else shopName
    viewBinding.tvApplyTitle.text = title
    // Styling runs before visibility is set, so a null status is styled but then hidden.
    model.applyStatusStyle(viewBinding.tvApplyStatus, processStatus)
    viewBinding.tvApplyStatus.setVisibility(if (processStatus != null) View.VISIBLE else View.GONE)
    viewBinding.tvApplyStatus.text = processStatus?.label
    val infoList = mutableListOf(
      InfoGroup(
        listOf(
          TextContent("申请单号：", color = "#333333"),
          TextContent(model.violationNo ?: "--", color = "#666666")
        )
      ),
      InfoGroup(
        listOf(
          TextContent("申请时间：", color = "#333333"),
          TextContent(
            formatEpochSeconds(model.createdTime, "yyyy/MM/dd HH:mm"),
            color = "#666666"
          )
        )
      ),
      InfoGroup(
        listOf(
          TextContent("申请人：", color = "#333333"),
          TextContent(model.creatorText, color = "#666666")
        )
      ),
    )
    // The push-to-tenant row is appended only when that date is present, so it always comes last.
    if (!model.pushTenantDate.isNullOrEmpty()) infoList.add(
      InfoGroup(
        listOf(
          TextContent("推送租户：", color = "#333333"),
          TextContent(
            formatEpochSeconds(model.pushTenantDate, "yyyy/MM/dd HH:mm"),
            color = "#666666"
          )
        )
      )
    )
    TextStyleRenderer.renderSeparatedTexts(infoList, viewBinding.llInspectDetail)
    // The loader binds a single page in which the record comes first, followed by one media card
    // if attachments is non-null.
    viewBinding.pageView.init(itemFactory, false) {
      val list = mutableListOf<Any>(model)
      model.attachments?.let { list.add(DetailMediaInfoModel(list = it)) }
      viewBinding.pageView.bindResponse(toPageResponse(list))
    }
    viewBinding.clBottom.setButton(
      listOf(
        ButtonItem("编辑", "#FFFFFF", "#5762EA") {
          // The whole record travels as a Serializable extra, and finish() keeps this detail
          // screen off the back stack.
          ARouter.getInstance()
            .build("/tenant/apply")
            .withSerializable("tenantApplyDetail", model)
            .navigation()
          finish()
        }
      )
    )
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so coming back to the screen reports again.
    ReportManager.ReportManagerApi.track("CA20003001")
  }
}
