/*
 * Shows a page's groups in a RecyclerView, with each group serving as its own layout type and
 * being bound through bindGroup.
 */
package app.page.recycler

import app.page.PageLog
import page.core.PageDataProvider

class GroupAdapter(val dataProvider: PageDataProvider): PageAdapter(dataProvider.observers) {

	override fun getLayoutType(position: Int): PageViewHolder2.LayoutType? = dataProvider.getGroup(position)

	override fun onBindViewHolder(holder: PageViewHolder2, position: Int) {
		holder.bindGroup(dataProvider.getGroup(position), position)
	}

	/**
	 * The count comes from itemCount rather than a group list, and it is logged on each call.
	 */
	override fun getItemCount(): Int = dataProvider.itemCount.also {
		PageLog.info("GroupAdapter", "getItemCount:${it}")
	}
}
