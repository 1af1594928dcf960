/*
 * Base class for a group's view model: subclasses bind the group to a view holder, while the base
 * builds no view holder itself.
 */
package com.belberio.lib.page2.group

import android.view.ViewGroup
import androidx.annotation.Keep
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.operation.OperationModel
import app.page.recycler.PageAdapter
import app.page.recycler.PageViewHolder2
import page.core.GroupDataProvider

@Keep
abstract class GroupViewModel(builder: GroupBuilder) : PageViewHolder2.LayoutType {
    val model = builder.groupModel

    /**分组数据提供者*/
    val groupDataProvider by lazy {
        // Created lazily on first use; card lookup and operations all go through it.
        GroupDataProvider(this, builder.dataProvider)
    }

    override fun makeViewHolder(parent: ViewGroup): PageViewHolder2? = null

    abstract fun onBindGroup(viewHolder: PageViewHolder2, index: Int)

    open fun onUnbind(viewHolder: PageViewHolder2, adapter: PageAdapter) {}

    /**
     * Returns -1 when this group is not in the page's group list.
     */
    fun position() = groupDataProvider.dataProvider.getGroups().indexOf(this)

    fun indexOf(cardViewModel: CardViewModel) = groupDataProvider.getCards().indexOf(cardViewModel)

    fun makeOperation(operationModel: OperationModel?) =
        operationModel?.let { groupDataProvider.performOperation(it) }
}
