/*
 * Menu node for picking a date range. Its children at positions 0, 1 and 2 supply the start,
 * separator and end titles, with fixed fallbacks. A click opens a range picker and stores each
 * chosen end as a pair of formatted date and raw picker value. The click then marks the node
 * selected and posts a selection snapshot as a sticky event. getNodeContext3 reports the formatted
 * dates under each child's node key.
 */
package app.menu.node

import android.app.Activity
import android.view.View
import app.event2.stickyEvent
import app.menu.recycler.MenuViewHolder
import app.menu.recycler.lifecycleOwner
import app.nodecontext.getNodeKey
import menu.state.SelectionSnapshot
import app.nodecontext.nodeContextOf
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.NodeSelectDateViewModelBinding
import com.belberio.lib.common.view.DateTimeSelectWidget
import com.belberio.lib.menu.model.NodeModel
import menu2.MenuItem2
import menu2.NodeBuilder
import observable.ObservableValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateRangeNodeViewModel(
    builder: NodeBuilder
) : MenuItem2(builder) {

    private val startNode: NodeModel? = nodeModel.children?.getOrNull(0)
    private val endNode: NodeModel? = nodeModel.children?.getOrNull(2)

    val startTitle: String = startNode?.title ?: "起始时间"
    val separatorTitle: String = nodeModel.children?.getOrNull(1)?.title ?: "至"
    val endTitle: String = endNode?.title ?: "结束时间"

    /**
     * The first value is the yyyy-MM-dd text sent in the node context; the second is the raw value
     * passed back to the picker as its initial selection.
     */
    val startValue = ObservableValue<Pair<String, String>?>()
    val endValue = ObservableValue<Pair<String, String>?>()

    override fun isVisible(): Boolean {
        return true
    }

    override val layoutId: Int get() {
        return LayoutIds.node_select_date_view_model
    }

    override fun bindHolder(holder: MenuViewHolder, position: Int) {
        val binding = holder.bind() as NodeSelectDateViewModelBinding? ?: return

        binding.viewModel = this
        binding.lifecycleOwner = holder.lifecycleOwner
        holder.setDisabled(false)
    }

    override fun onItemClick(view: View, position: Int) {
        val children = nodeModel.children
        if (children.isNullOrEmpty()) {
            return
        }

        // The picker needs an Activity, so a click from any other context does nothing.
        val activity = view.context as? Activity ?: return
        DateTimeSelectWidget(Int.MAX_VALUE).showRangeSelect(
            activity,
            startValue.value?.second,
            endValue.value?.second
        ) { start, end ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Picker values are treated as epoch seconds: "86400" becomes 86,400,000 ms, which
            // formats as 1970-01-02 when the default zone is UTC.
            startValue.value = dateFormat.format(Date(start.toLong() * 1000L)) to start
            endValue.value = dateFormat.format(Date(end.toLong() * 1000L)) to end
            // Both values were just assigned, so this always marks the node selected.
            setSelected(startValue.value != null && endValue.value != null)

            val linkAgeType = menuNode.dataProvider.currentNode?.let { SelectionSnapshot().snapshot(it) }
            // A null or empty snapshot posts nothing.
            if (!linkAgeType.isNullOrEmpty()) {
                menuNode.dataProvider.context
                    .stickyEvent<HashMap<String, Any?>>("com.node.selected.date.key")
                    .setValue(linkAgeType)
            }
        }
    }

    override fun isNodeSelected(): Boolean {
        // Every call clears both chosen dates before the base check runs.
        startValue.value = null
        endValue.value = null
        return super.isNodeSelected()
    }

    override fun toggleSelected(selected: Boolean): Boolean {
        // Ignores the requested state, so a toggle only reports the current selection.
        return isSelected()
    }

    override fun getNodeContext3(key: String?): HashMap<String, Any>? {
        if (key.isNullOrEmpty()) {
            return super.getNodeContext3(key)
        }

        // Example: start key "begin" set to "1970-01-02" with no end picked, queried with key
        // "range", gives {range: {begin: 1970-01-02}} while selected.
        val childrenRes = nodeContextOf()
        startNode?.getNodeKey()?.let {
            startValue.value?.first?.let { value ->
                childrenRes[it] = value
            }
        }
        endNode?.getNodeKey()?.let {
            endValue.value?.first?.let { value ->
                childrenRes[it] = value
            }
        }

        // Returns null when no date is set or the node is not selected.
        return if (childrenRes.isNotEmpty() && isSelected())
            nodeContextOf(key to childrenRes)
        else null
    }
}
