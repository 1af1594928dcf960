/*
 * Holds the multi-choice state for the popup. A click on a row flips that item's isChecked and
 * mirrors it in selectedPositions and hasChecked. submitSelection passes the chosen positions to
 * resultCallback, and clearSelection resets all three.
 */
package popup.select

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class SelectionController {
    val adapter = MultiChoiceSelectAdapter().apply {
        setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter, view, position)
        }
    }
    /**
     * Row indices of the checked items; because this is a set, adding the same index twice has no
     * effect.
     */
    val selectedPositions: MutableSet<Int> = mutableSetOf()
    /**
     * Starts false, because the set is empty at construction.
     */
    val hasChecked: androidx.lifecycle.m_2<Boolean> = androidx.lifecycle.m_2(selectedPositions.isNotEmpty())
    var resultCallback: ((selectedTexts: IntArray) -> Unit)? = null

    /**
     * Toggles the row and keeps selectedPositions and hasChecked in step with it.
     */
    private fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = baseQuickAdapter.getItem(position) as SingleColSelectData
        item.isChecked = !item.isChecked
        if (item.isChecked)
            selectedPositions.add(position)
        else
            selectedPositions.remove(position)
        hasChecked.value = selectedPositions.isNotEmpty()
        baseQuickAdapter.notifyItemChanged(position)
    }

    /**
     * The callback receives row positions, not texts, in the order they were first checked, since
     * mutableSetOf keeps insertion order.
     */
    fun submitSelection(v: View) {
        resultCallback?.invoke(selectedPositions.toIntArray())
    }

    /**
     * Does not call resultCallback itself; callers submit afterwards if they want the empty
     * result.
     */
    fun clearSelection(v: View) {
        selectedPositions.clear()
        hasChecked.value = false
        adapter.data.forEach { it.isChecked = false }
        adapter.notifyDataSetChanged()
    }
}
