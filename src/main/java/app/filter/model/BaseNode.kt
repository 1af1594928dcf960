/*
 * Base for one node in a selectable filter tree. It wraps a NodeModel, hangs under an optional
 * parent group and supplies list-row behaviour such as view type, height, title path and click
 * wiring. Level and selection state are built lazily on first use from parentNode, so parentNode
 * must be assigned before getLevel, getNodeType or any selection call. The parent group is passed
 * in as the selection listener. Level, context map, path title and full selection all walk up
 * through parents to the root.
 */
package app.filter.model

import android.view.View
import android.view.ViewGroup

import app.filter.base.SelectableNode
import app.filter.base.SelectableNodeImpl
import app.filter.holder.NodeAdapter
import app.filter.holder.NodeViewHolder
import app.filter.node.NodeLogger
import app.filter.node2.NodeGroupViewModel
import app.filter.node2.ProvidedNodeGroup
import app.filter.util.MapUtils
import app.node.event.asClickListener
import app.node.event.asLongClickListener
import app.page.util.dpToPx

import com.belberio.lib.common.filter.model.NodeModel

abstract class BaseNode(val model: NodeModel) : NodeBinder {
    // 根节点为 10000，ProvidedNodeGroup 下的节点为 10001，其余在父节点层级上加一
    private val levelLazy = lazy {
        // Cached after the first read, so changing parentNode later does not move this node's
        // level; for example, a node under a parent at 10001 gets 10002.
        val parent = parentNode
        if (parent == null) {
            10000
        } else if (parent is ProvidedNodeGroup) {
            10001
        } else {
            parent.getLevel() + 1
        }
    }

    /**
     * Built once: multi-select and the listener come from parentNode at that moment, so a node
     * with no parent yet gets single-select and a null listener for good.
     */
    private val selectableState = lazy {
        val selectable = SelectableNodeImpl(
            node = this,
            multiSelect = parentNode?.model?.multiSelectable ?: false,
            selectionListener = parentNode
        )
        // A leaf that already starts selected tells its parent right away, so the parent learns of
        // the initial selection and not only of later changes.
        if (selectable.isSelected() && hasNoChildren()) {
            parentNode?.onSelectionChanged(this, true)
        }
        selectable
    }

    var parentNode: NodeGroupViewModel? = null
    /**
     * Set only by redirectToParent; parentNode, the level and the selection listener never read
     * it.
     */
    var redirectParent: NodeGroupViewModel? = null
    val nodeModel: NodeModel get() = model
    val parent: NodeGroupViewModel? get() = parentNode
    open fun isVisible(): Boolean {
        return true
    }

    open fun createViewHolder(parent: ViewGroup, viewType: Int): NodeViewHolder? = null

    /**
     * Starts from a copy of this node's nodeContext and then adds the parent's map, so on a
     * duplicate key the parent's value replaces this node's.
     */
    open fun getNodeContextMap(): HashMap<String, Any> {
        val map: HashMap<String, Any> = MapUtils.toHashMap(model.nodeContext)
        parentNode?.getNodeContextMap()?.let { map.putAll(it) }
        return map
    }

    open fun getNodeType(): Int {
        // A zero nodeType falls back to the level, e.g. nodeType 0 at level 10002 gives 10002; any
        // non-zero nodeType is used as is.
        return model.nodeType.takeIf { it != 0 } ?: getLevel()
    }

    open fun getLevel(): Int {
        return levelLazy.value
    }

    open fun getDisplayTitle(): String {
        return model.title.orEmpty()
    }

    /**
     * Parent path "A", split "/" and title "B" give "A/B"; with no parent, or an empty parent
     * path, only this node's title is returned.
     */
    open fun getPathTitle(split: String = ""): String {
        val path = parentNode?.getPathTitle(split)?.takeIf { it.isNotEmpty() }
        return if (path != null) {
            path + split + model.title
        } else "${model.title}"
    }

    /**
     * Checks only this node's own id, and a hit also selects the node; a miss returns null without
     * looking at model children.
     */
    open fun findNodeById(tagId: String): BaseNode? {
        if (model.id == tagId) {
            getSelectableState().setSelected(true)
            return this
        }
        return null
    }

    open fun hasChildren(): Boolean {
        return !hasNoChildren()
    }

    /**
     * Only model.children decides this: null and empty both count as a leaf.
     */
    open fun hasNoChildren(): Boolean {
        return model.children.isNullOrEmpty()
    }

    open fun isRoot(): Boolean {
        return parentNode == null
    }

    /**
     * The root counts as selected whatever its own state; any other node needs its own selection
     * plus that of every ancestor up to the root.
     */
    fun isFullySelected(): Boolean {
        if (isRoot()) return true
        return getSelectableState().isSelected() && parentNode?.isFullySelected() == true
    }


    /**
     * Only logs and records the target; parentNode stays unchanged.
     */
    fun redirectToParent(parent: NodeGroupViewModel) {
        NodeLogger.logWithTag(
            "redirectToParent",
            "this:${model.title}${this::class.java.simpleName} parent:${parent.model.title}${parent::class.java.simpleName}"
        )
        redirectParent = parent
    }

    open fun getSelectableState(): SelectableNode {
        return selectableState.value
    }

    fun getSelectable(): SelectableNode = getSelectableState()

    /**
     * Default row height: 46dp converted to pixels.
     */
    open fun getItemHeight(): Int {
        return dpToPx(46f).toInt()
    }

    open fun setSelected(selected: Boolean) {
        getSelectableState().setSelected(selected)
    }

    open fun isClickable(): Boolean {
        return false
    }

    open fun onItemClick(position: Int, v: View): Boolean {
        return false
    }

    /**
     * The click and long-click listeners are added only when non-null; the selectable state is
     * always added as a click listener under a key of its own.
     */
    open fun bindEvents(viewHolder: NodeViewHolder, position: Int) {
        asClickListener()?.let {
            viewHolder.addClickListener("com.node.view.model.key.event.click", it)
        }
        asLongClickListener()?.let {
            viewHolder.addLongClickListener("com.node.view.model.key.event.click", it)
        }
        val selectableNode = getSelectableState()
        viewHolder.addClickListener("com.node.selectable.key.event.click", selectableNode)
    }

    /**
     * Writes the selected state's value directly instead of going through setSelected.
     */
    open fun resetSelectable() {
        getSelectableState().selectedState.value = false
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun onViewBound(viewHolder: NodeViewHolder, nodeAdapter: NodeAdapter) {
    }
}
