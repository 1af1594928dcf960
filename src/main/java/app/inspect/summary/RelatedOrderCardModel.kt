package app.inspect.summary

/** The related-order card model under the name the food check detail uses. */
typealias RelatedOrderCardModel = RelatedOderCardModel
