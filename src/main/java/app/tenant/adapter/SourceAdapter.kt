/*
 * Lists CommunityInfo rows as a community name plus a source icon, and mixes in LoadMoreModule for
 * paged loading.
 */
package app.tenant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.CommunityInfo
import app.task.resources.R
import com.chad.library.adapter.base.module.LoadMoreModule

class SourceAdapter :
    BaseQuickAdapter<CommunityInfo, BaseViewHolder>(R.layout.item_source), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CommunityInfo) {
        holder.setText(R.id.tv_community_name, item.communityName)
        holder.setImageResource(R.id.iv_source, item.businessType.iconOf)
    }

    /**
     * Only the exact string "OPMS" picks the opms icon. Null, any other value or a different
     * letter case falls to oneos.
     */
    val String?.iconOf: Int
        get() = if (this == "OPMS") R.drawable.opms else R.drawable.oneos
}
