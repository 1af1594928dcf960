/*
 * Keeps the root group in an ObservableValue so lifecycle-bound observers can follow it, and
 * answers queries over it: title, default-selected leaves and tag lookups. The default-selection
 * and tag queries start from the stored root's parentGroup rather than from the root itself.
 * Default-selected leaves are computed once and cached until clear();
 * NodeDataProvider.setRootNodeModel reaches clear() through clean() before it sets a new root.
 */
package app.filter.data

import app.filter.model.BaseNode
import app.filter.node.NodeLogger
import app.filter.node2.NodeGroupViewModel
import app.di.ServiceLocator
import androidx.lifecycle.LifecycleOwner
import c3.ObservableValue
import androidx.lifecycle.Observer
import com.belberio.lib.common.filter.model.NodeModel

/**
 * 菜单数据操作器 - 管理根节点和数据查询
 * 负责菜单数据的加载、缓存和根节点操作
 * 此类只负责与根节点和数据查询相关的功能
 */
class RootNodeProvider: RootOperator {
    private val rootNodeHolder = ObservableValue<NodeGroupViewModel?>()
    /**
     * A null value means the list has not been computed yet; an empty list is a valid cached
     * result and is not recomputed.
     */
    private var cachedDefNodes: ArrayList<BaseNode?>? = null

    override fun getRootTitle(): String? {
        return rootNodeHolder.getValue()?.nodeModel?.title
    }

    /**
     * 监听根节点变化
     */
    override fun observeRootNode(owner: LifecycleOwner, observer: Observer<NodeGroupViewModel?>) {
        NodeLogger.getInstance().logWithTag("RootOperator", "onRootNodeViewModelChanged")
        rootNodeHolder.observe(owner, observer)
    }

    override fun getRootNodeViewModel(): NodeGroupViewModel? {
        return rootNodeHolder.getValue()
    }

    /**
     * 清除根节点和默认节点缓存
     */
    fun clear() {
        NodeLogger.getInstance().logWithTag("rootNodeProvider", "=== clean ===")
        rootNodeHolder.setValue(null)
        cachedDefNodes = null
    }

    /**
     * 查找默认选中的节点
     */
    fun findDefNodes(group: NodeGroupViewModel): ArrayList<BaseNode?> {
        // Depth first, in child order. For example, children [A selected, group G [B selected, C
        // not], D not] give [A, B]; groups are never added themselves, whatever their own selected
        // flag.
        val result = ArrayList<BaseNode?>()
        for (child in group.children2) {
            NodeLogger.getInstance().logWithTag("findDefNode", child.nodeModel.title + " " + child.javaClass.simpleName)
            if (child is NodeGroupViewModel) {
                result.addAll(findDefNodes(child))
            } else {
                val defSelected = child.nodeModel.selected
                if (defSelected) {
                    NodeLogger.getInstance().logWithTag("findDefNode", "findOut true:${child.nodeModel.title}")
                    result.add(child)
                }
            }
        }
        return result
    }

    /**
     * 获取默认选中的节点列表
     */
    fun getDefNodeViewModels(): List<BaseNode?> {
        // Returns the same cached instance on every call until clear() resets the field.
        if (cachedDefNodes != null) {
            return cachedDefNodes!!
        }

        // Starts from the stored root's parentGroup; if that is null, an empty list is cached.
        val rootNode = rootNodeHolder.getValue()?.parentGroup
        NodeLogger.getInstance().logWithTag("RootNodeProvider", "getDefNodeViewModels start -> ${rootNode?.getPathTitle()}")
        cachedDefNodes = if (rootNode == null) {
            ArrayList()
        } else {
            val defNodes = findDefNodes(rootNode)
            defNodes
        }

        NodeLogger.getInstance().logWithTag("RootNodeProvider", "getDefNodeViewModels end -> ${cachedDefNodes?.size}")

        return cachedDefNodes!!
    }

    /**
     * 根据标签ID查找节点
     */
    fun findNodeByTag(tagId: String): BaseNode? {
        // Walks the direct children in order and returns the first hit. Groups are searched by
        // their own findByTagId, and leaves are matched by nodeModel.id.
        val rootNode = rootNodeHolder.getValue()?.parentGroup
        if (rootNode != null) {
            // 遍历子节点，查找匹配的 tagId
            for (child in rootNode.children2) {
                // 如果是 NodeGroupViewModel，需要递归查找
                if (child is NodeGroupViewModel) {
                    val foundNode = child.findByTagId(tagId)
                    if (foundNode != null) {
                        return foundNode
                    }
                } else {
                    // 如果是普通 BaseNode，检查其 tagId
                    if (tagId == child.nodeModel.id) {
                        // Marks the matched leaf selected before returning it, so this lookup also
                        // changes state.
                        child.getSelectableState().setSelected(true)
                        return child
                    }
                }
            }
        }
        return null
    }

    /**
     * Same scan as findNodeByTag, but groups are skipped, so only direct leaf children can match.
     */
    fun findChildNodeByTag(tagId: String): BaseNode? {
        val rootNode = rootNodeHolder.getValue()?.parentGroup
        if (rootNode != null) {
            // 遍历子节点，查找匹配的 tagId
            for (child in rootNode.children2) {
                // 分组节点直接跳过，不递归查找
                if (child is NodeGroupViewModel) {
                    continue
                } else {
                    // 如果是普通 BaseNode，检查其 tagId
                    if (tagId == child.nodeModel.id) {
                        child.getSelectableState().setSelected(true)
                        return child
                    }
                }
            }
        }
        return null
    }

    /**
     * 设置节点数据模型
     */
    fun setRootNodeModel(nodeModel: NodeModel, dataProvider: NodeDataProvider) {
        NodeLogger.getInstance().logWithTag("RootOperator", "setRootNodeModel ${nodeModel.title}")
        // The group is built through ServiceLocator's viewService, which receives the model
        // together with the owning data provider.
        setRootNodeViewModel(ServiceLocator.instance.viewService.build<NodeGroupViewModel, NodeModel>(nodeModel, dataProvider))
    }

    fun setRootNodeViewModel(rootViewModel: NodeGroupViewModel?) {
        NodeLogger.getInstance().logWithTag("RootOperator", "setRootNodeViewModel ${rootViewModel?.getPathTitle("-")} ${rootViewModel?.javaClass?.simpleName}@${rootViewModel?.hashCode() ?: 0}")
        // Replaces the held root but leaves cachedDefNodes unchanged.
        rootNodeHolder.setValue(rootViewModel)
    }
}
