/*
 * Mirrors the device type picker for install positions. Parent taps pass their children to the
 * child list, child taps pass their children to the selection list, and selection taps toggle
 * items in selectedItems. The first two lists each keep their checked item in the tag of D0() so
 * the next tap can uncheck it. On confirm, the callback receives location ids rather than the
 * items.
 */
package device.filter

import android.view.View
import c3.p_2
import com.belberio.cpms.module_device.model.InstallPositionFilter
import logging.AppLogger
import n7.f_2

class InstallPositionFilterController {
    val allItems = mutableListOf<InstallPositionFilter>()
    val selectedItems = mutableListOf<InstallPositionFilter>()

    /**
     * Begins false, as selectedItems is empty at construction, and is updated after every toggle
     * and reset.
     */
    val hasSelection = p_2(selectedItems.isNotEmpty())

    var selectionCallback: ((List<String>) -> Unit)? = null

    val parentAdapter = InstallPositionFilterAdapter(false).apply {
        e1 { adapter, view, position ->
            onParentClicked(adapter, view, position)
        }
    }

    val childAdapter = InstallPositionFilterAdapter(false).apply {
        e1 { adapter, view, position ->
            onChildClicked(adapter, view, position)
        }
    }

    val selectionAdapter = InstallPositionFilterAdapter(true).apply {
        e1 { adapter, view, position ->
            onSelectionToggled(adapter, view, position)
        }
    }

    fun onSelectionToggled(adapter: f_2<*, *>, view: View, position: Int) {
        val item = adapter.x0(position) as InstallPositionFilter
        // The checked state picks the branch before it is flipped, so adding and removing follow
        // the flag change.
        if (!item.isChecked) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        item.isChecked = !item.isChecked
        hasSelection.o(selectedItems.isNotEmpty())
        adapter.r(position)
    }

    private fun onParentClicked(
        adapter: f_2<*, *>,
        view: View,
        position: Int
    ) {
        val parent = adapter.x0(position) as InstallPositionFilter
        AppLogger.log("InstallData", parent.toString())
        // The recycler view's tag holds the item checked last in this list
        adapter.D0().tag?.apply { (this as InstallPositionFilter).isChecked = false }
        parent.isChecked = !parent.isChecked
        adapter.D0().tag = parent

        val children = parent.children
        childAdapter.Y0(children)
        childAdapter.D0().tag?.apply { (this as InstallPositionFilter).isChecked = false }
        // With the tag set to null after unchecking, a later child tap starts with no previous
        // child to clear.
        childAdapter.D0().tag = null
        selectionAdapter.Y0(null)
        adapter.b()
    }

    fun onChildClicked(adapter: f_2<*, *>, view: View, position: Int) {
        val item = adapter.x0(position) as InstallPositionFilter
        // Unchecks the previous child first. Tapping the same child twice leaves it checked, since
        // it is cleared and then toggled back on.
        adapter.D0().tag?.apply { (this as InstallPositionFilter).isChecked = false }
        item.isChecked = !item.isChecked
        adapter.D0().tag = item
        AppLogger.log("DeviceData", item.toString())
        selectionAdapter.Y0(item.children)
        adapter.b()
    }

    fun setItems(items: List<InstallPositionFilter>) {
        allItems.clear()
        allItems.addAll(items)
        parentAdapter.Y0(items)
    }

    fun onConfirm(view: View) {
        selectionCallback?.invoke(
            selectedItems.filterNot {
                it.locationId.isNullOrEmpty()
            }.map { it.locationId!! }
        )
    }

    fun onReset(view: View) {
        for (item in selectedItems) {
            item.isChecked = false
        }
        selectedItems.clear()
        hasSelection.o(false)
        parentAdapter.D0().tag?.apply { (this as InstallPositionFilter).isChecked = false }
        // The parent list gets allItems, the list kept by setItems, while the child and selection
        // lists get null.
        parentAdapter.Y0(allItems)
        parentAdapter.b()
        childAdapter.Y0(null)
        selectionAdapter.Y0(null)
    }
}
