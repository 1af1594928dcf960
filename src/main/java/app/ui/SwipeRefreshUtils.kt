/*
 * Top-level helper, callable from Java as SwipeRefreshUtils.setupRefresh, that sets a
 * SwipeRefreshLayout's refreshing state and its refresh listener together.
 */
@file:JvmName("SwipeRefreshUtils")

package app.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun setupRefresh(
    view: SwipeRefreshLayout,
    refreshing: Boolean,
    listener: SwipeRefreshLayout.OnRefreshListener
) {
    view.isRefreshing = refreshing
    view.setOnRefreshListener(listener)
}
