package com.belberio.cpms.task.view

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Pairs with a layout manager to move a list to a chosen position.
 */
class ItemLayoutManager(v: ClassifyListActivityV2) : LinearSmoothScroller(v) {
    // Aligns the target position with the start of the list.
    override fun getVerticalSnapPreference(): Int {
        // Returning -1 snaps the target to the start of the list.
        return -1
    }
}
