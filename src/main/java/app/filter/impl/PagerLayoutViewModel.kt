/*
 * Abstract base for layouts that pair a list of children with a ViewPager2; subclasses hand over
 * both views from their binding. bindData binds one data provider to the list and then to the
 * pager, calling notifyDataChanged after each. In between, it gives every child's selectable state
 * a click listener that jumps the pager to the clicked position and updates showSubpageState. The
 * pager's orientation and swipe input are set last, from overridable properties that default to
 * vertical and disabled.
 */
package app.filter.impl

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.di.ServiceLocator
import app.binding.BaseBinder
import app.filter.model.BaseNode
import app.filter.node.NodeLogger
import app.filter.node2.BindingNodeViewModel
import com.belberio.lib.common.filter.model.NodeModel

abstract class PagerLayoutViewModel<T : ViewBinding>(model: NodeModel) : BindingNodeViewModel<T>(model) {

  private val tag: String = javaClass.simpleName
  private val adapter by lazy { createCheckoutDataProvider() }
  /**
   * Starts false, and is rewritten on each bind and each child click.
   */
  val showSubpageState = MutableLiveData(false)

  override fun makeChildrenNodeViewModels(): ArrayList<BaseNode> {
    NodeLogger.logWithTag("makeChildrenNodeViewModel", "current is: ${javaClass.simpleName}@${this.hashCode()}")
    // The factory comes from getDataProvider() and may be null, which is passed on as null.
    val a = this.getDataProvider()
    val p = a?.getPrimaryFactory()
    return ServiceLocator.instance.viewService.createDirViewModels(nodeModel, redirectParent ?: this, p)
  }

  open val orientation: Int
    get() = ViewPager2.ORIENTATION_VERTICAL
  open val isUserInputEnabled: Boolean
    get() = false

  abstract fun getListView(viewBinding: T): RecyclerView
  abstract fun getPager(viewBinding: T): ViewPager2

  override fun bindData(viewBinding: T, i: Int) {
    NodeLogger.logWithTag(tag, "onBindViewLayout")
    val nodeListRecyclerView = getListView(viewBinding)
    val viewPager = getPager(viewBinding)

    adapter.also { a ->
      BaseBinder(a).bindRecyclerView(nodeListRecyclerView)
      a.notifyDataChanged()
    }.let { a ->
      children2.forEachIndexed { index, nodeViewModel ->
        nodeViewModel.getSelectableState().setOnNodeClickListener { _, position, _ ->
          NodeLogger.logWithTag(tag, "setCurrentItem position: $position")
          // false jumps to the page without a smooth scroll.
          viewPager.setCurrentItem(position, false)
          showSubpageState.value = isSubpageVisible(nodeViewModel)
        }
        // If several children are selected, the last one in iteration order decides
        // showSubpageState.
        if (nodeViewModel.getSelectableState().isSelected()) {
          // Here selection is already known, so hasChildren alone matches the default
          // isSubpageVisible result.
          showSubpageState.value = nodeViewModel.hasChildren()
          NodeLogger.logWithTag(tag, "showSubpage(nodeViewModel):${showSubpageState.value} ${nodeViewModel.nodeModel.title}")
        }
      }
      a
    }.also { a ->
      BaseBinder(a).bindViewPager2(viewPager)
      a.notifyDataChanged()
    }
    viewPager.setOrientation(this.orientation)
    viewPager.setUserInputEnabled(this.isUserInputEnabled)
  }

  /**
   * Adds each child's getItemHeight(); an empty list gives 0.
   */
  open fun sumChildrenSize(children: List<BaseNode>): Int = children.sumOf { it.getItemHeight() }

  open fun isSubpageVisible(nodeViewModel: BaseNode): Boolean =
    nodeViewModel.getSelectableState().isSelected() && nodeViewModel.hasChildren()
}
