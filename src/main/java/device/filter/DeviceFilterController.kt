/*
 * Drives a three-level device type picker. A parent tap passes its children to the child list, and
 * a child tap passes its children to the selection list. A selection tap toggles that item in
 * selectedFilters. The parent and child lists each keep their one checked item in the tag of D0(),
 * so the next tap can uncheck it. Selections persist across parent and child changes until
 * onReset, and onConfirm sends their ids to selectionCallback.
 */
package device.filter

import android.view.View
import c3.p_2
import com.belberio.cpms.module_device.model.DeviceTypeFilter
import logging.AppLogger
import n7.f_2

class DeviceFilterController {
    val allFilters = mutableListOf<DeviceTypeFilter>()
    val selectedFilters = mutableListOf<DeviceTypeFilter>()

    /**
     * Starts false, because selectedFilters is still empty when this property initializes.
     */
    val hasSelection = p_2(selectedFilters.isNotEmpty())

    var selectionCallback: ((LongArray) -> Unit)? = null

    val parentAdapter = DeviceTypeFilterAdapter(false).apply {
        e1 { animal, view, position ->
            onParentClicked(animal, view, position)
        }
    }

    val childAdapter = DeviceTypeFilterAdapter(false).apply {
        e1 { animal, view, position ->
            onChildClicked(animal, view, position)
        }
    }

    val selectionAdapter = DeviceTypeFilterAdapter(true).apply {
        e1 { animal, view, position ->
            onSelectionToggled(animal, view, position)
        }
    }

    fun onSelectionToggled(adapter: f_2<*, *>, view: View, position: Int) {
        val item = adapter.x0(position) as DeviceTypeFilter
        // The flag is read before it flips. An unchecked item is added and then checked, and a
        // checked one is removed and then unchecked, which keeps the list and the flags in step.
        if (!item.isChecked) {
            selectedFilters.add(item)
        } else {
            AppLogger.log(
                "DeviceInfo",
                "${selectedFilters[0]} || $item \n ${item == selectedFilters[0]}"
            )
            selectedFilters.remove(item)
        }
        item.isChecked = !item.isChecked
        hasSelection.o(selectedFilters.isNotEmpty())
        adapter.r(position)
    }

    private fun onParentClicked(
        adapter: f_2<*, *>,
        view: View,
        position: Int
    ) {
        val parent = adapter.x0(position) as DeviceTypeFilter
        AppLogger.log("DeviceData", parent.toString())
        // The recycler view's tag holds the item checked last in this list
        adapter.D0().tag?.apply { (this as DeviceTypeFilter).isChecked = false }
        // Tapping the tagged parent again first unchecks it through the tag, then this toggle
        // checks it back, so it stays checked.
        parent.isChecked = !parent.isChecked
        adapter.D0().tag = parent

        val children = parent.children
        childAdapter.Y0(children)
        childAdapter.D0().tag?.apply { (this as DeviceTypeFilter).isChecked = false }
        // Clearing the child tag leaves nothing stale for the next child tap to uncheck.
        childAdapter.D0().tag = null
        selectionAdapter.Y0(null)
        adapter.b()
    }

    fun onChildClicked(adapter: f_2<*, *>, view: View, position: Int) {
        val item = adapter.x0(position) as DeviceTypeFilter
        adapter.D0().tag?.apply { (this as DeviceTypeFilter).isChecked = false }
        item.isChecked = !item.isChecked
        adapter.D0().tag = item
        AppLogger.log("DeviceData", item.toString())
        selectionAdapter.Y0(item.children)
        adapter.b()
    }

    fun setItems(items: List<DeviceTypeFilter>) {
        allFilters.clear()
        // allFilters keeps its own list of the items so onReset can give it back to the parent
        // list.
        allFilters.addAll(items)
        parentAdapter.Y0(items)
    }

    fun onConfirm(view: View) {
        // Ids come out in the order the items were selected; with no callback set, nothing is
        // reported.
        selectionCallback?.invoke(selectedFilters.map { it.id }.toLongArray())
    }

    fun onReset(view: View) {
        for (item in selectedFilters) {
            item.isChecked = false
        }
        selectedFilters.clear()
        hasSelection.o(false)
        parentAdapter.D0().tag?.apply { (this as DeviceTypeFilter).isChecked = false }
        parentAdapter.Y0(allFilters)
        parentAdapter.b()
        childAdapter.Y0(null)
        selectionAdapter.Y0(null)
    }
}
