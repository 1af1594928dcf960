/*
 * Builds a popup menu of meter actions for an anchor view. Each chosen item is routed through
 * ARouter to its action's page, with the meter info copied and its action target set to the
 * action's reading type. hideItems must run before createPopupMenu for its choice to apply,
 * because hidden ids are removed only while a menu is being inflated.
 */
package mirebex

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.alibaba.android.arouter.launcher.ARouter
import meter.model.GarsaRelInfoModel
import res.MenuIds
import res.ViewIds

class MeterPopMenu(private val _meterInfo: GarsaRelInfoModel?) {

  private val hiddenIds = ArrayList<Int>()
  private val actionMap =
    mapOf(
      Pair(ViewIds.itemResource, MeterMenuAction.RESOURCE),
      Pair(ViewIds.itemDetail, MeterMenuAction.DETAIL),
      Pair(ViewIds.itemZero, MeterMenuAction.ZERO),
      Pair(ViewIds.itemReplace, MeterMenuAction.REPLACE),
    )

  fun createPopupMenu(anchor: View): PopupMenu {
    return PopupMenu(anchor.context, anchor).apply {
      menuInflater.inflate(MenuIds.meterPopMenu, menu)
      // Removing an id that the inflated menu lacks has no effect.
      for (item in hiddenIds) menu.removeItem(item)
      setOnMenuItemClickListener { item -> onMenuItemClick(anchor, item) }
    }
  }

  fun allItemsHidden(): Boolean {
    // Relies on hiddenIds holding no duplicates: hideItems starts again from all keys on each call.
    return hiddenIds.size == actionMap.keys.size
  }

  // Hides every menu item, then shows again only those whose action matches one of the given types.
  fun hideItems(ids: List<Int>) {
    hiddenIds.clear()
    hiddenIds.addAll(actionMap.keys)
    for (id in ids) {
      MeterMenuAction.fromType(id)?.menuId?.let { hiddenIds.remove(it) }
    }
  }

  private fun onMenuItemClick(anchor: View, item: MenuItem): Boolean {
    // Items with no entry in actionMap return false, which leaves the click unhandled.
    return actionMap[item.itemId]?.run {
      var consume = false
      val activityFromContext = anchor.context as? Activity
      val postCard =
        ARouter.getInstance()
          .build(this@run.path)
          .withSerializable(
            "meterInfo",
            _meterInfo?.copy(actionTarget = this@run.readingType)
          )
      // Without an Activity, the click counts as consumed only if navigation returns non-null.
      // With one, the page starts for a result under REQUEST_CODE and the click is always
      // consumed.
      if (activityFromContext == null) {
        consume = postCard.navigation() != null
      } else {
        postCard.navigation(activityFromContext, REQUEST_CODE)
        consume = true
      }
      consume
    }?:false
  }

  companion object {
    private const val REQUEST_CODE = 256
  }
}
