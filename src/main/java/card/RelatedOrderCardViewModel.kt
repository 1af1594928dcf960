package card

/** The related-order card under the name the food check detail's card factory uses. */
typealias RelatedOrderCardViewModel = viewmodel.CardRelatedOrderViewModel
