/*
 * Adapter for a single-choice list inside a BookTimeDialog that renders one radio row per item,
 * tracks one selectedIndex and reports choices through the selection callback. A tap goes through
 * onItemClicked, which moves the selection with payload updates on just two rows. The callback
 * then runs at once or, when waitForActionButton is set and the dialog shows buttons, only later
 * through confirm. updateItems and setDisabledItems replace data and redraw every row.
 */
package dialog.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.layouts.AttrIds
import app.layouts.LayoutIds
import dialog.button.hasVisibleButtons
import dialog.button.setActionButtonEnabled
import dialog.core.BookTimeDialog
import dialog.core.ValidationStatus
import dialog.style.itemSelectorBackground
import dialog.util.ViewUtil
import dialog.util.resolveColors
import widget.ButtonTints

internal class ChoiceListAdapter(
  private var dialog: BookTimeDialog,
  private var items: List<CharSequence>,
  disabledItems: IntArray?,
  private var selectedIndex: Int,
  private val waitForActionButton: Boolean,
  private var selection: ((BookTimeDialog, Int, CharSequence) -> Unit)?
) : RecyclerView.Adapter<CookieJar>(), SelectionConfirmable<CharSequence, (BookTimeDialog, Int, CharSequence) -> Unit> {

  /**
   * Null means no row is disabled.
   */
  private var disabledItems = disabledItems ?: intArrayOf()

  fun setDisabledItems(indices: IntArray) {
    this.disabledItems = indices
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  // 点击回调
  fun onItemClicked(index: Int) {
    selectIndex(index)

    // Here the tap only enables the positive button; the choice is delivered later by confirm.
    if (waitForActionButton && dialog.hasVisibleButtons()) {
      dialog.setActionButtonEnabled(ValidationStatus.POSITIVE, true)
    } else {
      selection?.invoke(dialog, index, items[index])
      // Auto-dismiss happens only when no buttons are shown.
      if (dialog.isAutoDismissEnabled() && !dialog.hasVisibleButtons()) {
        dialog.dismiss()
      }
    }
  }

  // 绑定每个Item的数据
  override fun onBindViewHolder(holder: CookieJar, i: Int) {
    holder.setItemEnabled(i !in disabledItems)
    holder.radioButton.isChecked = selectedIndex == i
    holder.titleView.text = items[i]

    holder.itemView.background = itemSelectorBackground(dialog)
    dialog.itemTypeface()?.let {
      holder.titleView.typeface = it
    }
  }

  // Binds each list item's data
  override fun onBindViewHolder(
    holder: CookieJar,
    i: Int,
    payloads: MutableList<Any>
  ) {
    // Only the first payload is checked; a radio-only payload skips rebinding text, background and
    // typeface, while any other payload or none falls back to the full bind.
    val payload = payloads.firstOrNull()
    if (payload == ChoicePayload.CHECKED) {
      holder.radioButton.isChecked = true
      return
    }
    if (payload == Attachment2.UNCHECKED) {
      holder.radioButton.isChecked = false
      return
    }
    super.onBindViewHolder(holder, i, payloads)
  }

  // Creates the view holder for one choice item.
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CookieJar {
    val view = ViewUtil.inflate(
        parent,
        dialog.themedContext(),
        LayoutIds.singleChoiceItem
    )

    val holder = CookieJar(view, this)

    ViewUtil.applyTextColor(
        holder.titleView,
        dialog.themedContext(),
        AttrIds.itemTextColor
    )
    // The array follows the requested order: index 0 is the unchecked color, index 1 the checked
    // one.
    val arr = resolveColors(
        dialog,
        intArrayOf(
            AttrIds.radioUncheckedColor,
            AttrIds.radioCheckedColor,
        )
    )
    ButtonTints.setButtonTint(
        holder.radioButton,
        ViewUtil.colorSelector(dialog.themedContext(), arr[1], arr[0])
    )

    return holder
  }

  // Applies a list of new values
  fun updateItems(
    items: List<CharSequence>,
    selection: ((BookTimeDialog, Int, CharSequence) -> Unit)?
  ) {
    this.items = items
    // A null selection keeps the existing callback rather than clearing it.
    if (selection != null) {
      this.selection = selection
    }
    // selectedIndex is kept as it is when the items are replaced.
    notifyDataSetChanged()
  }

  /**
   * 更新选中项
   */
  private fun selectIndex(index: Int) {
    val previousSelectedIndex = selectedIndex
    // Moving from row 2 to row 5 sends UNCHECKED to row 2 and CHECKED to row 5, so only those two
    // radios change; re-tapping the same row changes nothing.
    if (index == previousSelectedIndex) {
      return
    }
    selectedIndex = index
    notifyItemChanged(previousSelectedIndex, Attachment2.UNCHECKED)
    notifyItemChanged(index, ChoicePayload.CHECKED)
  }

  /**
   * 确认选中事件
   */
  override fun confirm() {
    // A negative index means nothing is selected, so confirm does nothing.
    if (selectedIndex > -1) {
      selection?.invoke(dialog, selectedIndex, items[selectedIndex])
    }
  }
}
