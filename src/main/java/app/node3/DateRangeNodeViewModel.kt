/*
 * Menu node that lets the user pick a date range. Its first and third child nodes describe the
 * start and end fields, and the second supplies the separator text. Tapping the attached view
 * opens a range picker. Each chosen time is stored as a pair of yyyy-MM-dd text and raw seconds in
 * startDate or endDate, which the bound layout reads. getNodeContext2 later places the text values
 * under each child's param key, nested under the given param.
 */
package app.node3

import android.app.Activity
import android.view.View
import app.event2.stickyEvent
import app.menu.adapter.MenuViewHolder
import app.menu.adapter.findHostActivity
import app.menu.node2.NodeParams
import app.node2.MenuItem2
import app.node2.NodeBuilder
import app.resource.LayoutIds
import c3.p_2
import com.belberio.cpms.lib_common.databinding.NodeSelectDateViewModelCommonBinding
import com.belberio.lib.common.appEngine.menu.model.NodeModel
import com.belberio.lib.common.view.DateTimeSelectWidget
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class DateRangeNodeViewModel(builder: NodeBuilder) : MenuItem2(builder) {
    /**
     * Children are read by position: index 0 is the start, 1 the separator and 2 the end. With
     * fewer children these are null and the titles fall back to defaults.
     */
    private val startNode: NodeModel? = nodeModel.children?.getOrNull(0)
    private val endNode: NodeModel? = nodeModel.children?.getOrNull(2)

    private val startTitle = startNode?.title ?: "起始时间"
    private val separatorTitle = nodeModel.children?.getOrNull(1)?.title ?: "至"
    private val endTitle = endNode?.title ?: "结束时间"

    private val startDate = p_2<Pair<String, String>>()
    private val endDate = p_2<Pair<String, String>>()

    override fun getNodeContext2(param: String?): HashMap<String, Any>? {
        if (param.isNullOrEmpty()) {
            return super.getNodeContext2(param)
        }

        // For param "time" with child keys "begin" and "finish", the result is {time: {begin:
        // <start text>, finish: <end text>}}.
        var result: HashMap<String, Any>? = null
        val values = NodeParams.hashMapOf()
        startNode?.let {
            val paramKey = NodeParams.getParamKey(it)
            if (paramKey != null) {
                startDate.e()?.first?.let { value ->
                    values[paramKey] = value
                }
            }
        }
        endNode?.let {
            val paramKey = NodeParams.getParamKey(it)
            if (paramKey != null) {
                endDate.e()?.first?.let { value ->
                    values[paramKey] = value
                }
            }
        }
        // Returns null unless at least one date is set and the node is selected.
        if (values.isNotEmpty() && isSelected()) {
            result = NodeParams.hashMapOf(Pair(param, values))
        }
        return result
    }

    override val layoutId: Int
        get() = LayoutIds.node_select_date_view_model_common

    override fun bindViewHolder(holder: MenuViewHolder, position: Int) {
        val binding = holder.findBinding<NodeSelectDateViewModelCommonBinding>() ?: return
        binding.viewModel = this
        binding.lifecycleOwner = holder.findHostActivity()
        holder.setClickDisabled(false)
    }

    override fun onViewAttached(view: View, position: Int) {
        if (nodeModel.children.isNullOrEmpty()) {
            return
        }

        val context = view.context
        if (context is Activity) {
            val maxCount = Int.MAX_VALUE
            // The raw seconds of the stored pairs preselect the picker. Both are null before the
            // first pick.
            DateTimeSelectWidget(maxCount).showRangeSelect(context,
                startDate.e()?.second,
                endDate.e()?.second) { start, end ->
                // 更新起止时间，构建参数时使用
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // 显示 yyyy-MM-dd
                startDate.o(Pair(format.format(Date(start.toLong() * 1000L)), start))
                endDate.o(Pair(format.format(Date(end.toLong() * 1000L)), end))
                // Both dates were just stored, so this marks the node selected.
                setSelected(startDate.e() != null && endDate.e() != null)
                val values = menuNode.dataProvider.selectedData
                // The sticky event is only updated when selectedData is non-empty; otherwise it
                // keeps its previous value.
                if (values.isNullOrEmpty().not()) {
                    // 通过粘性事件发送已选数据
                    menuNode.dataProvider.context.stickyEvent<HashMap<String, Any>>("com.node.selected.date.key")
                        .setValue(values!!)
                }
            }
        }
    }

    override fun isNodeSelected(): Boolean {
        // Reading the selection state clears both dates, so any caller of isNodeSelected also
        // resets the picked range.
        startDate.o(null)
        endDate.o(null)
        return super.isNodeSelected()
    }

    /**
     * Ignores the requested state and reports the current one; selection is set in the picker
     * callback instead.
     */
    override fun toggleSelected(isSelected: Boolean): Boolean {
        return this.isSelected()
    }

    /**
     * Reports children even when nodeModel.children is empty.
     */
    override fun hasChildren(): Boolean {
        return true
    }

    fun getStartDate(): p_2<Pair<String, String>> {
        return startDate
    }

    fun getStartTitle(): String {
        return startTitle
    }

    fun getSeparatorTitle(): String {
        return separatorTitle
    }

    fun getEndDate(): p_2<Pair<String, String>> {
        return endDate
    }

    fun getEndTitle(): String {
        return endTitle
    }
}
