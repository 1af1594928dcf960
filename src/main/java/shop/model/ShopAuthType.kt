package shop.model

/** Whose shops a shop search lists; code is the authType the server takes. */
enum class ShopAuthType(val code: String) {
    ALL("ALL"),
    CURRENT_POSITION_AND_SUBORDINATE("CURRENT_POSITION_AND_SUBORDINATE")
}

/** The same choice under the name the mibevex list imports. */
typealias ShopFilter = ShopAuthType
