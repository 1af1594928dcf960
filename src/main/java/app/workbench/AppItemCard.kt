/*
 * Renders one AppInfo as a grid tile with an icon, a name, an optional mark text and an add or
 * remove badge, and routes taps on it. Type 0 tiles open their route directly, while every other
 * type hands the tile to the supplied callback.
 */
package app.workbench

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.common.withAccessToken
import app.core.BaseBindingCard
import app.report2.ReportManager
import app.router.UrlSchemeRouter
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.module_workbench.databinding.ItemApplicationBinding
import ui.click.setDebouncedClickListener
import com.mikepenz.fastadapter.drag.IDraggable

class AppItemCard(
  data: AppInfo,
  private val onItemClick: ((AppItemCard) -> Unit)?
) : BaseBindingCard<AppInfo, ItemApplicationBinding>(data), IDraggable {
  /**
   * Fixed at construction from type 1 or 2, so changing data.type later does not change whether
   * the tile can be dragged.
   */
  private val draggable = data.type == 1 || data.type == 2

  /**
   * Only intelligent_platform sends a tracking event; other icon names are not tracked.
   */
  private fun trackAppClick(app: AppInfo) {
    when(app.iconName) {
      "intelligent_platform" -> {
        ReportManager.ReportManagerApi.track("CA22001001")
      }
    }
  }

  override fun bindView(binding: ItemApplicationBinding, payloads: List<Any>) {
    binding.tvAppName.text = data.appName
    binding.ivAppIcon.setImageDrawable(
      ContextCompat.getDrawable(Utils.getApp(), data.getIconResId())
    )
    // type 不为 1 且已添加的应用不显示操作角标
    if (data.type != 1 && data.appAdded) {
      binding.ivAction.isGone = true
    } else {
      // Otherwise the badge shows only for custom types; for example, type 3 not added shows the
      // add badge and type 0 shows none.
      binding.ivAction.isVisible = data.isCustomType
    }
    binding.ivAction.setImageDrawable(
      ContextCompat.getDrawable(Utils.getApp(), data.backgroundRes)
    )
    binding.root.setDebouncedClickListener {
      when(data.type) {
        // Type 0 opens routePath through the URL router with the access token attached, then
        // tracks the click.
        0 -> {
          withAccessToken(UrlSchemeRouter.createRequest(data.routePath)).start()
          trackAppClick(data)
        }
        else -> onItemClick?.invoke(this@AppItemCard)
      }
    }
    // Runs after the badge visibility is set above, so the mark never shows together with the
    // badge.
    binding.tvMark.isVisible = !data.iconMark.isNullOrEmpty() && !binding.ivAction.isVisible
    binding.tvMark.text = data.iconMark
  }

  override val isDraggable get() = draggable
}
