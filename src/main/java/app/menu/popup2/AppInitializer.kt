/*
 * Registers, at application start, the lookup tables the menu code uses to turn numeric codes into
 * UI pieces. A node's nodeType picks a list item or view model. A node's childType picks a custom
 * adapter and the spacing decorations for its child list. A popup type picks a popup class. Each
 * factory returns null for any code it does not handle.
 */
package app.menu.popup2

import android.app.Application
import android.graphics.Rect
import app.menu.popup.PopupFactory
import app.monthwheel.MonthWheelViewModel
import app.node3.DateRangeNodeViewModel
import app.node3.InputNodeViewModel
import app.node3.SelectAllNodeViewModel
import app.nodefactory.MenuNodeRegistry
import app.page.util.dpToPx
import app.startup.BaseAppInitializer
import app.workorder.ui.MenuItemAdapter
import com.belberio.cpms.lib_common.databinding.NodeEmptyViewModelCommonBinding
import com.belberio.cpms.lib_common.databinding.NodeHorizontalDividerViewModelBinding
import com.belberio.cpms.lib_common.databinding.NodeItemDirViewModelCommonBinding
import com.belberio.cpms.lib_common.databinding.NodeItemSelectViewModelCommonBinding
import com.belberio.cpms.lib_common.databinding.NodeTagSolidRectViewModelCommonBinding
import com.belberio.cpms.lib_common.databinding.NodeTagSolidViewModelCommonBinding
import com.belberio.cpms.lib_common.databinding.NodeTagStrokeViewModelCommonBinding
import com.belberio.cpms.lib_common.databinding.NodeVerticalDividerViewModelBinding
import itemspacing.SpacingDecoration
import recycler.delegate.ViewBindingItem

class AppInitializer: BaseAppInitializer() {
    override fun onCreate(application: Application) {

        // Codes 10 to 104 wrap a data-binding layout in a ViewBindingItem, and most of them bind
        // the item itself as the layout's viewModel. Codes 105 and 200 to 202 return dedicated
        // view-model classes instead.
        MenuNodeRegistry.instance.registerNodeFactory { builder ->
            when(builder.nodeType) {
                10 -> ViewBindingItem(builder,
                    NodeEmptyViewModelCommonBinding::class.java) {
                    (it as NodeEmptyViewModelCommonBinding).viewModel = this
                }

                // The vertical divider layout has no bound data, so its bind block is left empty.
                11 -> ViewBindingItem(
                    builder,
                    NodeVerticalDividerViewModelBinding::class.java) { }

                12 -> ViewBindingItem(
                    builder,
                    NodeHorizontalDividerViewModelBinding::class.java) {
                    (it as NodeHorizontalDividerViewModelBinding).run {
                        // The layout's own text is replaced only when the node has a non-empty
                        // title, so a null or empty title keeps whatever the layout defines.
                        if (!nodeModel.title.isNullOrEmpty()) text.text = nodeModel.title
                    }
                }

                100 -> ViewBindingItem(builder, NodeTagSolidRectViewModelCommonBinding::class.java) {
                    (it as NodeTagSolidRectViewModelCommonBinding).viewModel = this
                }
                101 -> ViewBindingItem(builder, NodeTagSolidViewModelCommonBinding::class.java) {
                    (it as NodeTagSolidViewModelCommonBinding).viewModel = this
                }
                102 -> ViewBindingItem(builder, NodeTagStrokeViewModelCommonBinding::class.java) {
                    (it as NodeTagStrokeViewModelCommonBinding).viewModel = this
                }
                103 -> ViewBindingItem(builder, NodeItemDirViewModelCommonBinding::class.java) {
                    (it as NodeItemDirViewModelCommonBinding).viewModel = this
                }
                104 -> ViewBindingItem(builder, NodeItemSelectViewModelCommonBinding::class.java) {
                    (it as NodeItemSelectViewModelCommonBinding).viewModel = this
                }
                105 -> SelectAllNodeViewModel(builder)

                200 -> MonthWheelViewModel(builder)
                201 -> InputNodeViewModel(builder)
                202 -> DateRangeNodeViewModel(builder)

                else -> null
            }
        }

        // Only childType 200 gets a custom adapter, which is a MenuItemAdapter built from the
        // node; every other childType returns null.
        MenuNodeRegistry.instance.registerLayoutFactory {
            when(it.nodeModel.childType) {
                200 -> MenuItemAdapter(it)
                else -> null
            }
        }

        // Chooses spacing decorations for a node's child list by childType. Every size goes
        // through dpToPx, so the pixel gaps scale with screen density.
        MenuNodeRegistry.instance.registerListLayoutFactory {
            when (it.nodeModel.childType) {
                4 -> {
                    // The same 12dp value is passed for both grid spacing arguments.
                    val padding = dpToPx(12f).toInt()
                    SpacingDecoration.newBuilder()
                        .addGridSpacing(padding, padding)
                        .items
                }

                101 -> {
                    // addHorizontalSpacing gets 11dp and 16dp, and both vertical edges get 16dp.
                    val spacingH = dpToPx(16f).toInt()
                    SpacingDecoration.newBuilder()
                        .addHorizontalSpacing(dpToPx(11f).toInt(), spacingH)
                        .addVerticalEdges(spacingH, spacingH)
                        .items
                }

                2 -> {
                    val list = it.nodeModel.children
                    // A decoration is produced only when the first child has this nodeType. A null
                    // or empty children list makes firstOrNull() null, so this branch returns
                    // null.
                    if (list?.firstOrNull()?.nodeType == 268431362) {
                        val spacingH = dpToPx(32f).toInt()
                        val spacingV = dpToPx(16f).toInt()
                        // All four sides of the Rect use 16dp, and the Rect is passed to addRect
                        // together with 32dp.
                        val rect = Rect(spacingV, spacingV, spacingV, spacingV)
                        SpacingDecoration.newBuilder().addRect(spacingH, rect).items
                    } else {
                        null
                    }
                }

                else -> null
            }
        }

        // Popup type 1 yields a TopMenuPopup, type 2 a BottomMenuPopup, and any other type null.
        PopupFactory.instance.setFactory { context, type ->
            when(type) {
                1 -> {
                    TopMenuPopup(context)
                }
                2 -> {
                    BottomMenuPopup(context)
                }

                else -> null
            }
        }

    }
}
