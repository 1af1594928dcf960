package foodsafe

import android.view.View
import app.shop4.ShopFilterSheet

/**
 * The food-safety shop list's view model (/shop/food/list and its search): app.shop4.ShopFilterSheet
 * under the names that FragmentFoodSafeShopListBinding and the two pages call.
 */
class FoodSafeShopListViewModel : ShopFilterSheet() {
    val sort get() = viewModel
    val shopMenu get() = delegate

    fun onSortMenuClick(view: View) = showFilterSheet(view)
    fun onShopScopeMenuClick(view: View) = showSheet(view)

    fun filterParams() = pageContext
    fun defaultParams() = buildPageContext()
    fun loadShopList(pageContext: HashMap<String, Any?>) = loadShopPage(pageContext)
}
