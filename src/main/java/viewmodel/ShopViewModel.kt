package viewmodel

/** The name the food-safety shop pages (com.torrerex.shop.foodCheck) give their view model. */
typealias ShopViewModel = foodsafe.FoodSafeShopListViewModel
