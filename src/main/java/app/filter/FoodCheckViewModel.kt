/*
 * Holds three filter popups built from one FilterMenuFactory and merges their extras into one
 * query map. Each menu handler opens its popup under the tapped view; confirming, or for the
 * status popup just tapping an item, calls refresh, which rebuilds the merged map and pushes it
 * into pageData. Observers reach pageData through filterChanges, and loadPage forwards a page
 * context map to queryInspectList.
 */
package app.filter

import android.app.Application
import android.view.View
import app.selravo.SelraVoApi
import app.menu.window.PopupHelper
import app.page.util.dpToPx
import observer.AppViewModel
import observer.ObservableValue
import page.context.createPageContext

class FoodCheckViewModel(application: Application) : AppViewModel(application) {
  /**
   * Within this class only refresh writes this value.
   */
  val pageData = ObservableValue<HashMap<String, Any>>()

  /**
   * Supplies the root model for all three popups below; each build lambda asks it for one menu.
   */
  val queryFilter = FilterMenuFactory()

  /**
   * 弹窗创建
   */
  val status = PopupHelper.build { dialog ->
    dialog.applyRootModel(queryFilter.statusFilter())
  }
  val abnormal = PopupHelper.build { dialog ->
    dialog.applyRootModel(queryFilter.errorStatusFilter())
  }
  val filter = PopupHelper.build { dialog ->
    dialog.applyRootModel(queryFilter.buildFilterMenu())
  }

  fun defaultFilter(): HashMap<String, Any> {
    // With `+` on maps the right side wins, so on duplicate keys filter overrides
    // abnormal, which overrides status; putAll then overrides keys already in the page
    // context.
    val filterParams = createPageContext().apply {
      // 筛选条件
      putAll(status.extras + abnormal.extras + filter.extras)
    }
    return filterParams
  }

  fun filterChanges() = pageData

  fun loadPage(pageContext: HashMap<String, Any?>) =
    SelraVoApi.getInstance().queryInspectList(pageContext)

  /**
   * 触发刷新
   */
  fun refresh() {
    // Reads the extras of all three popups, not just the one that changed, so one popup's change
    // keeps the others' selections in the query.
    pageData.setValue(defaultFilter())
  }

  /**
   * 商户筛选
   */
  fun onAbnormalMenu(view: View) {
    // Refresh runs through resultListener, not on each item tap, so the query changes only when
    // the popup reports a result.
    abnormal.createTopPopup(view.context).showAt(view) { it.run {
      resultListener = { refresh() }
      addResetButton()
      addConfirmButton()
    } }
  }

  /**
   * 状态筛选
   */
  fun onFilterMenu(view: View) {
    filter.createTopPopup(view.context).showAt(view) { it.run {
      // 设置 PopupView 匹配父控件宽度
      popupView.setWidth(-1)
      resultListener = { refresh() }
      addResetButton()
      addConfirmButton()
    } }
  }

  /**
   * 时间筛选
   */
  fun onStatusMenu(view: View) {
    status.createTopPopup(view.context).showAt(view) { it.run {
      // 设置 PopupView 匹配父控件宽度
      popupView.setWidth(-1)
      popupView.setMargins(0, 0, 0, dpToPx(16F).toInt())

      // 绑定菜单点击事件
      this.bindItemClick { _, _ ->
        this@FoodCheckViewModel.refresh()
      }
    } }
  }
}
