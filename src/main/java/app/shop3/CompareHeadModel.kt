package app.shop3

/** The shop compare page's header cell under the name its table builders use. */
typealias CompareHeadModel = ShopCompareHeadModel
