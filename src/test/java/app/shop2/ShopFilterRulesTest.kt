/*
 * Checks the shop tab's filter rules without any UI. It loads the business-type tree from the
 * seeded stub server into a NodeSinglePopupHelper, selects sub-types and reads the resulting
 * context. It checks that a NodeRequestHandler's root is set before its refresh callback runs. It
 * then builds a ShopFilterViewModel's request from a tab tree and extra params.
 */
package app.shop2

import app.filter.data.NodeDataProvider
import app.filter.data.NodeRequestHandler
import app.filter.node2.NodeGroupViewModel
import app.filter2.ViewBindingNodeItem
import app.request2.TripartiteApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import stubserver.StubServer
import testing.SignedIn
import app.node.popup.NodeSinglePopupHelper
import com.belberio.cpms.module_shop.databinding.NodeShopBottomLeftItemBinding
import com.belberio.lib.common.filter.model.NodeModel
import org.junit.Assert.assertEquals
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

    @Test
    fun theSheetLoadsTheBusinessTypesAndSelectsOneSubTypeAtATime() {
        // The sheet's data comes from a local stub server seeded from seed/seed.json, and the API
        // calls are made signed in.
        StubServer.startLocal("seed/seed.json")
        SignedIn.logIn()
        // Only the first value the flow emits is taken.
        val types = runBlocking { TripartiteApi.getInstance().fetchV2BusinessTypes(hashMapOf()).first() }.data!!

        val helper = NodeSinglePopupHelper(NodeModel("全部业种")) {
            it.setPrimaryFactory { _, model ->
                ViewBindingNodeItem(model, NodeShopBottomLeftItemBinding::class.java, true, false) { _, _ -> }
            }
        }
        helper.setRootModel(types)
        // With nothing selected, the context holds no keys.
        assertTrue(helper.buildNodeContext().isEmpty())

        // the left list holds the types; a type's page holds its sub-types
        val food = helper.dataProvider.getNodeAt(0) as NodeGroupViewModel
        assertEquals("餐饮", food.nodeModel.title)
        // The type's sub-types are the children of its parent group.
        val subTypes = food.parentGroup!!.children2
        subTypes.first { it.nodeModel.id == "DINNER" }.setSelected(true)
        subTypes.first { it.nodeModel.id == "SNACK" }.setSelected(true)

        // single select within a type: the second pick replaces the first
        val selected = helper.dataProvider.dataSelector.selectedNodes
        assertEquals(listOf("SNACK"), selected.map { it.nodeModel.id })
        val context = helper.buildNodeContext()
        assertEquals("FOOD", context["businessType"])
        // The context carries both the parent type's id and the chosen sub-type's id.
        assertEquals("SNACK", context["subBusinessType"])

        helper.reset()
        // reset leaves no node selected.
        assertTrue(helper.dataProvider.dataSelector.selectedNodes.isEmpty())
    }

    @Test
    fun theCardTypeTreeIsInPlaceWhenItsRefreshCallbackRuns() {
        val handler = NodeRequestHandler(NodeDataProvider("shopListCardType"))
        // This request completes synchronously with a one-node tree.
        handler.requestManager.registerRequest { _, done -> done(NodeModel("卡片类型")) }
        var title: String? = null
        // The title is read inside the callback, so the assertion shows the tree is set before the
        // callback runs.
        handler.refresh { title = handler.dataProvider.asDataOperator().getRootTitle() }
        assertEquals("卡片类型", title)
    }

    @Test
    fun theListRequestStartsAtPageOneWithTheTabContextAndExtraParamsWinning() {
        val viewModel = ShopFilterViewModel()
        val tab = NodeModel(
            "全部", hashMapOf("scope" to "ALL"),
            children = listOf(NodeModel("风险", hashMapOf("scope" to "RISK", "tag" to "risk"), selected = true)),
        )
        // The selected child's scope, RISK, replaces the tab's ALL.
        viewModel.selectNode(tab)
        // The extra params win over the child's tag, so "risk" becomes "sorted".
        viewModel.setExtraParams(hashMapOf("tag" to "sorted"))

        @Suppress("UNCHECKED_CAST")
        val params = viewModel.buildRequestParams()["params"] as Map<String, Any?>
        assertEquals("RISK", params["scope"])
        assertEquals("sorted", params["tag"])
        assertEquals(1, params["pageNo"])
        assertEquals(15, params["pageSize"])
        // The first page is page 1 with 15 items, and superimposingContents is the list
        // ["DEFAULT"].
        assertEquals(listOf("DEFAULT"), params["superimposingContents"])
    }
}
