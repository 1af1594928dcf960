/*
 * Binds a user card layout by filling the name, head image, position and tenure labels with fixed
 * literal values. The wrapped UserImageInfo is not read here.
 */
package app.shop.user

import app.core.BaseItem
import app.core.CommonUtils
import app.resource.ResourceIds
import com.belberio.cpms.module_shop.databinding.CardUserImageBinding
import com.belberio.lib.page.adapter.PageViewHolder
import app.layout.LayoutIds

class UserCardItem(val data: UserImageInfo) : BaseItem<UserImageInfo>(data) {
    override fun getLayoutId(): Int = LayoutIds.cardUserImage

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        // If the holder has no binding of this type, bind stops here and sets no views.
        val binding: CardUserImageBinding = holder.getBinding() ?: return

        binding.tvUserName.text = "李小华(Leo)"
        binding.ivHeadImage.setImageResource(ResourceIds.userHeadImage)
        binding.tvPosition.text = "SAMPLE BAKERY·店员(销售)"
        binding.tvDuration.text = "已入职4年2月3天"
        CommonUtils.setSolidBackgroundColor(binding.tvDuration, "#1A5762EA", 24)

    }


}
