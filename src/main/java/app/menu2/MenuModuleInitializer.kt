/*
 * Registers menu-building hooks when the app starts. onCreate hands four stateless function
 * objects to two singletons, and from then on these map numeric type codes to objects.
 * NodeViewModelFactory turns a NodeBuilder into a node item by its nodeType. MenuNodeLayoutMapper
 * picks a layout item by childType. NodeItemDecorationFactory gives spacing decorations for a
 * layout's list, and ContextViewFactory creates popup windows. Each one returns null for codes it
 * does not map, and each call builds new objects.
 */
package app.menu2

import android.app.Application
import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.menu.node.DateRangeNodeViewModel
import app.menu.node.InputNodeViewModel
import app.menu.node.SelectAllNodeViewModel
import app.menu.window.PopupView
import app.menu.window.PopupViewProvider
import app.menu3.MenuComponentRegistry
import app.monthwheel2.MonthWheelViewModel
import app.page.util.dpToPx
import app.startup.BaseAppInitializer
import bindingnode.BindingNodeItem
import com.belberio.cpms.lib_common.databinding.NodeEmptyViewModelBinding
import com.belberio.cpms.lib_common.databinding.NodeHorizontalDividerViewModelBinding
import com.belberio.cpms.lib_common.databinding.NodeItemDirViewModelBinding
import com.belberio.cpms.lib_common.databinding.NodeItemSelectViewModelBinding
import com.belberio.cpms.lib_common.databinding.NodeTagSolidRectViewModelBinding
import com.belberio.cpms.lib_common.databinding.NodeTagSolidViewModelBinding
import com.belberio.cpms.lib_common.databinding.NodeTagStrokeViewModelBinding
import com.belberio.cpms.lib_common.databinding.NodeVerticalDividerViewModelBinding
import com.belberio.lib.menu.MenuNode
import menu.adapter.MenuNodeAdapter
import menu.node.BaseNodeItem
import menu2.MenuItem2
import menu2.NodeBuilder
import ui.spacing.SpacingDecoration

/**
 * These factories become available to MenuComponentRegistry and PopupViewProvider only once this
 * onCreate has run.
 */
class MenuModuleInitializer : BaseAppInitializer() {
    override fun onCreate(application: Application) {
        MenuComponentRegistry.instance.addNodeFactory(NodeViewModelFactory)
        MenuComponentRegistry.instance.addLayoutProvider(MenuNodeLayoutMapper)
        MenuComponentRegistry.instance.addItemDecorationFactory(NodeItemDecorationFactory)
        // This is a property assignment, so it replaces any popup factory that was set before.
        PopupViewProvider.instance.factory = ContextViewFactory
    }
    //定义每个位置下的所有节点
    object NodeViewModelFactory : (NodeBuilder) -> MenuItem2? {
        /**
         * Codes 10–12 and 100–104 wrap a data-binding class in a BindingNodeItem with a bind
         * lambda. Codes 105 and 200–202 build dedicated view models. For example, nodeType 104
         * gives a BindingNodeItem whose NodeItemSelectViewModelBinding has its viewModel set to
         * that item.
         */
        override fun invoke(builder: NodeBuilder): MenuItem2? {
            return when (builder.nodeType) {
                10 -> {
                    // Inside the bind lambda, this is the BindingNodeItem receiver and not the
                    // factory object, so the binding's viewModel is the node item itself.
                    BindingNodeItem(builder, NodeEmptyViewModelBinding::class.java) { binding ->
                        binding.viewModel = this
                    }
                }

                // The lambda is empty: this divider binds no data and shows its layout as it is.
                11 -> {
                    BindingNodeItem(
                        builder,
                        NodeVerticalDividerViewModelBinding::class.java
                    ) {
                    }
                }

                12 -> {
                    BindingNodeItem(
                        builder,
                        NodeHorizontalDividerViewModelBinding::class.java
                    ) { binding ->
                        //需要标题
                        if(!this.nodeModel2.title.isNullOrEmpty()){
                            // The text is set only for a non-empty title, so an untitled divider
                            // keeps the text its layout defines.
                            binding.text.setText(this.nodeModel2.title)
                        }
                    }
                }

                100 -> {
                    BindingNodeItem(
                        builder,
                        NodeTagSolidRectViewModelBinding::class.java
                    ) { binding ->
                        binding.viewModel = this
                    }
                }

                101 -> {
                    BindingNodeItem(
                        builder,
                        NodeTagSolidViewModelBinding::class.java
                    ) { binding ->
                        binding.viewModel = this
                    }
                }

                102 -> {
                    BindingNodeItem(
                        builder,
                        NodeTagStrokeViewModelBinding::class.java
                    ) { binding ->
                        binding.viewModel = this
                    }
                }

                103 -> {
                    BindingNodeItem(
                        builder,
                        NodeItemDirViewModelBinding::class.java
                    ) { binding ->
                        binding.viewModel = this
                    }
                }

                104 -> {
                    BindingNodeItem(
                        builder,
                        NodeItemSelectViewModelBinding::class.java
                    ) { binding ->
                        binding.viewModel = this
                    }
                }

                // Codes 105 and 200–202 build their own view model classes straight from the
                // builder, with no binding class.
                105 -> {
                    SelectAllNodeViewModel(builder)
                }

                200 -> {
                    MonthWheelViewModel(builder)
                }

                201 -> {
                    InputNodeViewModel(builder)
                }

                202 ->{
                    DateRangeNodeViewModel(builder)
                }

                else -> {
                    // Any other nodeType, such as 13, yields no item.
                    null
                }
            }
        }
    }
    //绑定每个节点的布局
    object MenuNodeLayoutMapper : (MenuNode) -> BaseNodeItem? {
        override fun invoke(layoutNode: MenuNode): BaseNodeItem? {
            // Only a layout node whose childType is 200 gets a MenuNodeAdapter. Every other
            // childType returns null.
            return if (layoutNode.nodeModel.childType == 200) {
                MenuNodeAdapter(layoutNode)
            } else {
                null
            }
        }
    }
    //每个布局的分隔符
    object NodeItemDecorationFactory : (MenuNode) -> List<RecyclerView.ItemDecoration>? {
        override fun invoke(layout: MenuNode): List<RecyclerView.ItemDecoration>? {
            return when (layout.nodeModel.childType) {
                4 -> {
                    // toInt truncates the converted float, so a pixel value of 36.75 becomes 36.
                    val itemSpace = 12f.dpToPx().toInt()
                    // ChildType 4 uses one value for both the column and the row grid gaps.
                    SpacingDecoration.newBuilder().addGridSpacing(
                        space = itemSpace,
                        rowSpace = itemSpace
                    ).getDecorations()
                }

                101 -> {
                    val itemSpace = 16f.dpToPx().toInt()
                    // ChildType 101 uses an 11dp column gap, a 16dp row gap, and 16dp above and
                    // below.
                    SpacingDecoration.newBuilder().addGridSpacing(
                        space = 11f.dpToPx().toInt(),
                        rowSpace = itemSpace
                    ).addTopBottom(
                        top = itemSpace,
                        bottom = itemSpace,
                    ).getDecorations()
                }
                2 ->{
                    val children = layout.nodeModel.children
                    // The choice depends only on the first child. If children is null or empty,
                    // nodeType is null, the check fails, and no decoration is returned.
                    val nodeType = children?.firstOrNull()?.nodeType
                    if(nodeType == 268431362){//顶部有空白间隔
                        val topDivider = 32f.dpToPx().toInt()
                        val itemSpace = 16f.dpToPx().toInt()
                        // Rect takes left, top, right, bottom, so the edges get 16dp sides and
                        // bottom with 32dp on top, and 16dp goes between items.
                        SpacingDecoration.newBuilder().addEdgeRect(
                            midPx = itemSpace,
                            rect = Rect(itemSpace,topDivider,itemSpace,itemSpace)
                        ).getDecorations()
                    }else{
                        null
                    }
                }
                else -> {
                    // Layouts of any other childType get no decorations.
                    null
                }
            }
        }
    }
    object ContextViewFactory : (Context, Int) -> PopupView? {
        override fun invoke(context: Context, type: Int): PopupView? {
            // A new window is created for each call with the given context. Type 1 gives a top
            // window, 2 gives a bottom window, and any other type gives null.
            return when (type) {
                1 -> {
                    TopMenuWindow(context)
                }

                2 -> {
                    BottomMenuWindow(context)
                }

                else -> null
            }
        }
    }
}
