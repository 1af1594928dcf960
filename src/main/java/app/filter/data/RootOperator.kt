/*
 * Read access to the root group (its title, its current value and lifecycle-bound observation of
 * changes), implemented by RootNodeProvider.
 */
package app.filter.data

import app.filter.node2.NodeGroupViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

interface RootOperator {
    fun getRootTitle(): String?

    /**
     * 监听根节点views
     */
    fun observeRootNode(owner: LifecycleOwner, observer: Observer<NodeGroupViewModel?>)

    fun getRootNodeViewModel(): NodeGroupViewModel?
}
