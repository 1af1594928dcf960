package sales.inspect

import com.belberio.lib.common.bean.shop.ShopCardModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testing.SignedIn

/**
 * The sales-inspect shop list (/shop/check/list): the first page asks for the default sort and shop range and lists
 * the seeded shops; an empty list makes all shops the range of the next visit, a full one of My Shop keeps My Shop.
 */
@RunWith(RobolectricTestRunner::class)
class ShopInspectListTest {

    @Test
    fun theFirstPageListsTheSeededShopsWithTheDefaultRangeAndSort() {
        StubServer.startLocal("seed/seed.json")
        SignedIn.logIn()
        val viewModel = ShopInspectViewModel()
        val context = viewModel.pageParams.value!!

        @Suppress("UNCHECKED_CAST")
        val params = context["params"] as Map<String, Any?>
        assertEquals("MY_SHOP", params["shopRange"])
        assertEquals(listOf(mapOf("sortType" to "ASC", "fieldType" to "SERVICE_INSPECT")), params["sortedBy"])

        val page = runBlocking { viewModel.fetchShopPage(context).first() }
        val names = page.data!!.groups!!.flatMap { it.cards.orEmpty() }.map { (it.item as ShopCardModel).storeInfo?.shopName }
        // the shops of project P001 (after an earlier test's start chose it, only those; with no project, P002's follow)
        assertEquals(listOf("川味小馆", "麦香烘焙", "云朵服饰", "星河眼镜", "禾田日料", "童趣乐园"), names.take(6))
    }

    @Test
    fun anEmptyListMakesAllShopsTheDefaultRangeUntilMyShopListsShops() {
        ShopInspectViewModel().setAllShopDefault(true)
        val next = ShopInspectViewModel()
        assertEquals("ALL", next.filterState.extras["shopRange"])

        // My Shop is not selected now, so a full list leaves the stored default as it was
        next.setAllShopDefault(false)
        assertEquals("ALL", ShopInspectViewModel().filterState.extras["shopRange"])
    }
}
