/*
 * Shows an optional title above a grid of image thumbnails taken from a DetailImageInfoModel.
 * bindView sets this card as the binding's view model and hides the title when the model has none.
 * It then fills a four-column RecyclerView through itemMapper, which turns each ImageAlbum into an
 * ImageInfoCard.
 */
package card

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.core.BaseItem
import app.page.util.dpToPx
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardDetailImageInfoListBinding
import com.belberio.lib.page.adapter.PageViewHolder
import ui.spacing.SpacingDecoration
import adapter.AdapterFactory
import recycler.BaseRecyclerAdapter

/**
 * 详情卡片
 */
class DetailImageInfoCard(model: DetailImageInfoModel) :
    BaseItem<DetailImageInfoModel>(model) {

    override fun getLayoutId(): Int
        = LayoutIds.cardDetailImageInfoList

    /**
     * 数据实体映射卡片映射
     */
    private val itemMapper = BaseRecyclerAdapter<Any, ImageInfoCard> { data ->
        if (data is ImageAlbum) ImageInfoCard(data) else null
    }

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val binding = holder.bindingOf<CardDetailImageInfoListBinding>() ?: return
        binding.setViewModel(this)
        binding.lifecycleOwner = holder.itemView.context as? LifecycleOwner
        binding.title.visibility = if (model.hasTitle()) View.VISIBLE else View.GONE
        // Four columns match the four-image cap below, so the shown images fit in one row.
        binding.attachments.layoutManager = GridLayoutManager(holder.itemView.context, 4)
        SpacingDecoration.builder().addGridSpacing(0, 10F.dpToPx().toInt()).attachTo(binding.attachments)
        binding.attachments.adapter = AdapterFactory.factory.create(itemMapper)
        // At most the first four images get cells, but each ImageAlbum carries the whole
        // imageList. With seven images, four cells are built and each holds all seven.
        itemMapper.setData(model.imageList.take(4).mapIndexed { index, ossImage ->
            ImageAlbum(ossImage, model.imageList)
        })
    }
}
