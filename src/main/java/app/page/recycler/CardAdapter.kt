/*
 * Shows one group's cards in a RecyclerView, taking the item count, layout types and bound data
 * from the provider.
 */
package app.page.recycler

import app.page.PageLog
import page.core.GroupDataProvider

class CardAdapter(val dataProvider: GroupDataProvider):
	PageAdapter(dataProvider.observers){

	/**
	 * The card itself is the layout type, so its layout id becomes the view type.
	 */
	override fun getLayoutType(position: Int): PageViewHolder2.LayoutType? = dataProvider.getCard(position)

	override fun onBindViewHolder(holder: PageViewHolder2, position: Int) {
		holder.bindCard(dataProvider.getCard(position), position)
	}

	override fun getItemCount(): Int {
		return dataProvider.getCards().size.also {
			PageLog.info("CardAdapter", "getItemCount:${it}")
		}
	}
}
