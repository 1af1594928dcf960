/*
 * Turns a page's flat card list into one group per card, and derives a TypeHolder key for a group.
 */
package app.page.util

import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.page.model.TypeHolder

fun <T> PageModel<T>.ensureGroups(): PageModel<T> {
	// Groups are filled only when there are items and no groups yet; a null groups list makes the
	// safe call add nothing.
	if (!items.isNullOrEmpty() && groups.isNullOrEmpty()) {
		groups?.addAll(items.groupCards())
	}
	return this
}

fun <T> ArrayList<CardModel<T>>.groupCards(): ArrayList<CardGroupModel<T>> {
	val result = ArrayList<CardGroupModel<T>>()
	// One new group is made per card, in input order, so three cards give three groups.
	for (item: CardModel<T> in this) {
		val group = CardGroupModel<T>()
		group.cards?.add(item)
		result.add(group)
	}
	return result
}

fun <T> CardGroupModel<T>.toTypeHolder() =
	if (1 == this.groupType && cards != null && cards.isNotEmpty())
		TypeHolder(
			groupType, groupStyle,
			cards[0].cardType, cards[0].styleType
		)
	else
		TypeHolder(groupType, groupStyle, 0, 1)
