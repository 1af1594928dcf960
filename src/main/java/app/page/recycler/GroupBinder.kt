/*
 * Tracks the group view model bound to one holder. bind applies the group's layout padding and
 * lets the model bind itself. unbind lets the model release the holder, then resets the position
 * to -1 and the model to null.
 */
package app.page.recycler

import app.style.applyPadding
import com.belberio.lib.page2.group.GroupViewModel

class GroupBinder(private val holder: PageViewHolder2) {
	private var groupViewModel: GroupViewModel? = null
	private var boundPosition: Int = -1

	fun bind(groupViewModel: GroupViewModel?, position: Int) {
		this.groupViewModel = groupViewModel
		this.boundPosition = position
		if (groupViewModel != null) {
			holder.itemView.applyPadding(groupViewModel.model.layout)
			groupViewModel.onBindGroup(holder, position)
		}
	}

	fun unbind(adapter: PageAdapter) {
		this.groupViewModel?.onUnbind(holder, adapter)
		this.boundPosition = -1
		this.groupViewModel = null
	}
}
