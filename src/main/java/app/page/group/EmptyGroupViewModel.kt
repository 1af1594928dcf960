/*
 * Group view model with layout id 0 whose onBindGroup does nothing, for a group that shows no
 * content.
 */
package app.page.group

import app.page.recycler.PageViewHolder2
import com.belberio.lib.page2.group.GroupBuilder
import com.belberio.lib.page2.group.GroupViewModel

/**
 * 空实现区域
 */
class EmptyGroupViewModel(builder: GroupBuilder) : GroupViewModel(builder) {
    override fun getLayoutId(): Int = 0
    override fun onBindGroup(viewHolder: PageViewHolder2, position: Int) {
    }
}
