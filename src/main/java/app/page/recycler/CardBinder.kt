/*
 * Binds one card view model to a holder's item view by applying its css, wiring click and
 * long-click listeners, and sending click and exposure reports. PageViewHolder2 calls bind and
 * then bindListeners when binding, reportExposure on attach and unbind on recycle. cardViewModel
 * and boundPosition hold the current binding and are reset to null and -1 on unbind.
 */
package app.page.recycler

import android.view.View
import app.report.ReportDispatcher
import app.style.applyCss
import com.belberio.lib.page2.card.CardViewModel
import page.event.ClickEvent

internal class CardBinder(private val holder: PageViewHolder2): View.OnClickListener, View.OnLongClickListener {
	var cardViewModel: CardViewModel? = null
		private set

	var boundPosition: Int = -1
		private set

	fun bind(cardViewModel: CardViewModel?, position: Int) {
		this.cardViewModel = cardViewModel
		this.boundPosition = position
		if (cardViewModel != null) {
			holder.itemView.applyCss(cardViewModel.cardModel.css)
			cardViewModel.onBindCard(holder, position)
		}
	}

	fun bindListeners() {
		val enabled = ClickEvent.isEventEnabled(cardViewModel?.pageDataProvider)
		// Click is wired when the view model handles clicks itself or click events are enabled for
		// its provider.
		if (cardViewModel is View.OnClickListener || enabled) {
			holder.itemView.setOnClickListener(this)
		}
		if (cardViewModel is View.OnLongClickListener) {
			holder.itemView.setOnLongClickListener(this)
		}
	}

	fun unbind(adapter: PageAdapter) {
		this.cardViewModel?.onUnbind(holder, adapter)
		this.boundPosition = -1
		this.cardViewModel = null
	}

	fun onDetach() {
	}

	/**
	 * The view model's own handler runs first, then the default click event, then the click
	 * report.
	 */
	override fun onClick(v: View) {
		val vm = cardViewModel ?: return
		(vm as? View.OnClickListener)?.onClick(v)
		if (ClickEvent.isEventEnabled(vm.pageDataProvider)) {
			vm.pageDataProvider.adapterFactory.dispatch(
				ClickEvent(
					view = v,
					eventId = "com.page.event.click.default.id",
					data = vm.cardModel.item,
					sender = null
				)
			)
		}
		ReportDispatcher.instance.dispatchClick(vm.cardModel.reportInfo)
	}

	override fun onLongClick(v: View): Boolean {
		(cardViewModel as? View.OnLongClickListener)?.let {
			return it.onLongClick(v)
		}
		return false
	}

	fun reportExposure() {
		cardViewModel?.let {
			ReportDispatcher.instance.dispatchExposure(it.cardModel.reportInfo)
		}
	}
}
