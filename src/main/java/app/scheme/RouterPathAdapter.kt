/*
 * Binds each route string into an item layout's data binding, so the scheme test screen can show a
 * clickable list of route groups and paths.
 */
package app.scheme

import com.chad.library.adapter.base.BaseQuickAdapter
import app.resource.LayoutIds
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.cpms.lib_common.databinding.ItemRouterPathBinding

class RouterPathAdapter : BaseQuickAdapter<String,BaseDataBindingHolder<ItemRouterPathBinding>>(LayoutIds.ITEM_ROUTER_PATH){
    override fun convert(holder: BaseDataBindingHolder<ItemRouterPathBinding>, item: String) {
        holder.dataBinding?.path = item
    }
}
