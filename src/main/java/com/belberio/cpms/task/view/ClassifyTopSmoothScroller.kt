/*
 * Scrolls the classification list so that the target row snaps to the top of the view.
 */
package com.belberio.cpms.task.view

import androidx.recyclerview.widget.LinearSmoothScroller

class ClassifyTopSmoothScroller(classifyListActivity: ClassifyListActivity) :
    LinearSmoothScroller(classifyListActivity) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
