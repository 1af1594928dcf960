/*
 * Callback that sets up a container from a node group.
 */
package app.layout

import app.filter.node2.NodeGroupViewModel

interface LayoutObserver {
    fun onLayoutChanged(layoutViewModel: NodeGroupViewModel)
}
