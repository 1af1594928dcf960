package app.shop2

import app.filter2.ViewBindingNodeItem
import app.node.popup.NodeSinglePopupHelper
import com.belberio.cpms.module_shop.databinding.NodeShopBottomLeftItemBinding
import com.belberio.lib.common.filter.model.NodeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the shop tab's list request rests on: the business-type sheet's node tree selects one
 * node at a time and hands its context on, and the list request merges the tab's context, the
 * card's extra params and the first-page fields.
 */
@RunWith(RobolectricTestRunner::class)
class ShopFilterRulesTest {

    private fun leaf(title: String, id: String, type: String) =
        NodeModel(title, hashMapOf("businessType" to listOf(type)), id = id)

    @Test
    fun theSheetSelectsOneNodeAndTheRequestCarriesItsContext() {
        val helper = NodeSinglePopupHelper(NodeModel("全部业种")) {
            it.setPrimaryFactory { _, model ->
                ViewBindingNodeItem(model, NodeShopBottomLeftItemBinding::class.java, true, false) { _, _ -> }
            }
        }
        helper.setRootModel(
            NodeModel("业种", hashMapOf("scope" to "ALL"), children = listOf(leaf("餐饮", "food", "F"), leaf("零售", "retail", "R")))
        )
        assertTrue(helper.buildNodeContext()["businessType"] == null)

        helper.dataProvider.findNodeByTag("food")
        helper.dataProvider.findNodeByTag("retail")

        // single select: the second pick replaces the first
        val selected = helper.dataProvider.dataSelector.selectedNodes
        assertEquals(listOf("retail"), selected.map { it.nodeModel.id })
        assertFalse(helper.dataProvider.getNodeAt(0)!!.getSelectableState().isSelected())
        val context = helper.buildNodeContext()
        assertEquals(listOf("R"), context["businessType"])
        assertEquals("ALL", context["scope"])

        helper.reset()
        assertTrue(helper.dataProvider.dataSelector.selectedNodes.isEmpty())
    }

    @Test
    fun theListRequestStartsAtPageOneWithTheTabContextAndExtraParamsWinning() {
        val viewModel = ShopFilterViewModel()
        val tab = NodeModel(
            "全部", hashMapOf("scope" to "ALL"),
            children = listOf(NodeModel("风险", hashMapOf("scope" to "RISK", "tag" to "risk"), selected = true)),
        )
        viewModel.selectNode(tab)
        viewModel.setExtraParams(hashMapOf("tag" to "sorted"))

        @Suppress("UNCHECKED_CAST")
        val params = viewModel.buildRequestParams()["params"] as Map<String, Any?>
        assertEquals("RISK", params["scope"])
        assertEquals("sorted", params["tag"])
        assertEquals(1, params["pageNo"])
        assertEquals(15, params["pageSize"])
        assertEquals(listOf("DEFAULT"), params["superimposingContents"])
    }
}
