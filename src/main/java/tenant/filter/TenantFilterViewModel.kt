/*
 * Drives a tenant penalty-list filter UI built from three popup sections, each filled with a node
 * tree from PenaltyFilterFactory, plus a date-range picker. The sections are a type list, a
 * time-option list and a filter panel of tag cells. Choices made in the popups lead to
 * publishQuery, which merges the node contexts of mainSection and filterSection with the locally
 * held begin and end dates and hands the result to queryParamsLiveData. fetchPage sends such a map
 * to the list-penalties API. tagSection's own node context is never merged; the time choice
 * reaches the query only through the stored dates.
 */
package tenant.filter

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.currentActivity
import app.core.formatEpochSecondsOrNull
import app.core.setSolidBackgroundColor
import app.core.setStrokeBackground
import app.filter.model.BaseNode
import app.filter.model.NodeFactories
import app.filter2.ViewBindingNodeItem
import app.node.popup.NodeSinglePopupHelper
import app.page.util.dpToPx
import app.penalty.PenaltyRecord
import app.recycler.decor.LayoutManagerUtils
import androidx.lifecycle.AndroidViewModel
import c3.p_2
import com.torrerex.tenant.list.PenaltyFilterFactory
import com.belberio.cpms.module_tenant.databinding.NodeLayoutTenantFilterBinding
import com.belberio.cpms.module_tenant.databinding.NodeTenantFilterItemViewModelBinding
import com.belberio.cpms.module_tenant.databinding.NodeTenantFilterTagViewModelBinding
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.common.view.DateTimeSelectWidget
import com.belberio.lib.page.model.PageModel
import hc.b_2
import kotlinx.coroutines.flow.Flow
import list.decoration.GridSpacingDecoration
import list.decoration.VerticalSpacingDecoration
import network.ResponseResult
import tenant.TenantService
import ui.popup.NodeSheetHost

class TenantFilterViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Wraps each node of the main type list in a ViewBindingNodeItem using the filter item layout;
     * it differs from SecondaryItemCellFactory only in passing true as the third argument.
     */
    object ItemCellFactory {
        fun createItemCell(nodeType: Int, node: NodeModel): BaseNode {
            return ViewBindingNodeItem(
                node,
                NodeTenantFilterItemViewModelBinding::class.java,
                true,
                false
            ) { vb, _ ->
                (vb as NodeTenantFilterItemViewModelBinding).viewModel = this
            }
        }
    }

    /**
     * Sizes the main popup to 160dp converted to pixels, with the same placement as
     * NarrowPopupConfig.
     */
    object WidePopupConfig {
        fun configureWidePopup(host: NodeSheetHost) {
            host.configureSize(dpToPx(160f).toInt())
            host.setPlacement(b_2.h)
        }
    }

    object SecondaryItemCellFactory {
        fun createSecondaryItemCell(nodeType: Int, node: NodeModel): BaseNode {
            return ViewBindingNodeItem(
                node,
                NodeTenantFilterItemViewModelBinding::class.java,
                false,
                false
            ) { vb, _ ->
                (vb as NodeTenantFilterItemViewModelBinding).viewModel = this
            }
        }
    }

    /**
     * Same as WidePopupConfig but 112dp, used for the time-option popup.
     */
    object NarrowPopupConfig {
        fun configureNarrowPopup(host: NodeSheetHost) {
            host.configureSize(dpToPx(112f).toInt())
            host.setPlacement(b_2.h)
        }
    }

    class TagSectionConfig {
        object TagCellFactory {
            fun createTagCell(nodeType: Int, node: NodeModel): BaseNode? {
                // only nodes of type 10001 are shown as tag cells
                if (nodeType == 10001) {
                    return ViewBindingNodeItem(
                        node,
                        NodeTenantFilterTagViewModelBinding::class.java,
                        true,
                        false
                    ) { vb, _ ->
                        (vb as NodeTenantFilterTagViewModelBinding).viewModel = this
                    }
                }
                // Any other node type gets no cell from this factory.
                return null
            }
        }

        object TagDecorationFactory {
            fun createTagDecoration(
                nodeType: Int,
                layoutManager: RecyclerView.LayoutManager?
            ): RecyclerView.ItemDecoration? {
                // The spacing depends on the layout manager: vertical linear gives 31dp vertical
                // spacing, grid gives 12dp in both directions, and a null or other manager gives
                // no decoration, because the == true check treats a null result as false.
                return if (layoutManager?.let { LayoutManagerUtils.isVerticalLinear(it) } == true) {
                    VerticalSpacingDecoration(dpToPx(31f).toInt())
                } else if (layoutManager?.let { LayoutManagerUtils.isGridLayout(it) } == true) {
                    GridSpacingDecoration(
                        dpToPx(12f).toInt(),
                        dpToPx(12f).toInt()
                    )
                } else null
            }
        }
    }

    // 上次选中的参数
    val queryParamsLiveData = p_2<HashMap<String, Any>>()
    /**
     * Holds only the beginDate and endDate strings from the date picker. clearSelections and the
     * first time option empty it.
     */
    private val selectedValues = HashMap<String, String>()
    private val repository = PenaltyFilterFactory()
    private val beginDateKey = "beginDate"
    private val endDateKey = "endDate"

    /**
     * Receives the selectedValues instance itself rather than a copy, so later edits to the dates
     * show through it.
     */
    val selectedValuesLiveData = p_2<HashMap<String, String>>()

    fun fetchPage(context: HashMap<String, Any?>): Flow<ResponseResult<PageModel<PenaltyRecord>>> {
        return TenantService.apiService.listPenalties(context)
    }

    private val itemFactory = NodeFactories.primary(ItemCellFactory::createItemCell)
    private val secondaryItemFactory = NodeFactories.primary(SecondaryItemCellFactory::createSecondaryItemCell)

    /**
     * The type list shown by showMainPopup, built from buildTypeTree.
     */
    val mainSection = NodeSinglePopupHelper { delegate ->
        delegate.setPrimaryFactory(itemFactory)
        delegate.setRootNodeModel(repository.buildTypeTree())
    }

    val tagSection = NodeSinglePopupHelper { delegate ->
        delegate.setPrimaryFactory(secondaryItemFactory)
        delegate.setRootNodeModel(repository.buildTimeTree())
    }

    /**
     * The filter panel rooted at a titled node; its tag cells come only from type-10001 nodes,
     * with spacing chosen per layout manager.
     */
    val filterSection =
        NodeSinglePopupHelper(NodeModel("筛选")) { delegate ->
            delegate.setPrimaryFactory(TagSectionConfig.TagCellFactory::createTagCell)
            delegate.delegateFactory.registerRecyclerItemFactory(TagSectionConfig.TagDecorationFactory::createTagDecoration)
            delegate.setRootNodeModel(repository.buildFilterTree())
        }

    /**
     * Does nothing if there is no current activity. The picker opens with the previously stored
     * range, and a confirmed pick overwrites both dates and then publishes.
     */
    private fun showDateRangePicker() {
        currentActivity?.let {
            DateTimeSelectWidget(Int.MAX_VALUE).showRangeSelect(
                it, selectedValues[beginDateKey], selectedValues[endDateKey]
            ) { start, end ->
                selectedValues[beginDateKey] = start
                selectedValues[endDateKey] = end
                publishQuery()
            }
        }
    }

    /**
     * Resets tagSection and wipes the dates, but keeps the choices in mainSection and
     * filterSection, which still appear in the published query.
     */
    fun clearSelections() {
        tagSection.reset(true)
        selectedValues.clear()
        publishQuery()
    }

    fun buildSelectionTitle(): String {
        val startTime = formatEpochSecondsOrNull(selectedValues[beginDateKey])
        val endTime = formatEpochSecondsOrNull(selectedValues[endDateKey])
        // If either formatted value is null, the template prints the text null in its place.
        return "$startTime 至 $endTime 的申请单"
    }

    private fun publishQuery() {
        // Map plus keeps the right-hand value on key clashes, so filterSection overrides the
        // dates, which override mainSection. For example, if both mainSection and filterSection
        // yield a key status, filterSection's value is sent.
        val context = mainSection.buildNodeContext() + selectedValues + filterSection.buildNodeContext()
        // Copied into a new HashMap so the published query does not change when selectedValues is
        // edited later.
        queryParamsLiveData.o(HashMap(context))
        selectedValuesLiveData.o(selectedValues)
    }

    /**
     * A node click in the type popup publishes the new choice, then closes the popup.
     */
    fun showMainPopup(view: View) {
        mainSection.createPopupWithStyle(
            view.context,
            WidePopupConfig::configureWidePopup
        ).showNode(view) { _ ->
            delegateFactory.setOnNodeClickListener { _, _ ->
                publishQuery()
                mainSection.dismiss()
            }
        }
    }

    /**
     * Inflates a fresh panel on every call and styles reset and confirm with the same colour and a
     * radius of 6. The section's nodes render into contentView inside it.
     */
    fun showFilterPanel(view: View) {
        val filterBinding =
            NodeLayoutTenantFilterBinding.inflate(LayoutInflater.from(view.context))
        filterBinding.reset.setStrokeBackground("#5762EA", 6)
        filterBinding.confirm.setSolidBackgroundColor("#5762EA", 6)
        filterBinding.reset.setOnClickListener(::onResetClicked)
        filterBinding.confirm.setOnClickListener(::onConfirmClicked)
        filterSection.createPopupWithStyle(view.context) {
            setContent(filterBinding.root)
        }.showNode(view, filterBinding.contentView)
    }

    fun showTagPopup(view: View) {
        tagSection.createPopupWithStyle(
            view.context,
            NarrowPopupConfig::configureNarrowPopup
        ).showNode(view) { _ ->
            delegateFactory.setOnNodeClickListener { position, _ ->
                tagSection.dismiss()
                // The popup is dismissed first. Position 0 drops the date range and publishes at
                // once; any other position opens the picker, which publishes only once a range is
                // picked.
                if (position == 0) {
                    selectedValues.clear()
                    publishQuery()
                } else {
                    showDateRangePicker()
                }
            }
        }
    }

    /**
     * Clears the filter panel's choices and publishes before closing, so the cleared state reaches
     * the query.
     */
    private fun onResetClicked(view: View) {
        filterSection.reset(true)
        publishQuery()
        filterSection.dismiss()
    }

    /**
     * Publishes the panel's current choices without resetting them, then closes it.
     */
    private fun onConfirmClicked(view: View) {
        publishQuery()
        filterSection.dismiss()
    }


}
