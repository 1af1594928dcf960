package app.page2

import com.belberio.lib.page.model.CardModel

/** The cards' models in order, as a page list shows them (PageListWidget.setDataList); a card without one is left out. */
fun <T> List<CardModel<T>>.toPageItems(): List<Any> = mapNotNull { it.item }
