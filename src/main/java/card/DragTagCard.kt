/*
 * A draggable tag chip for a node list. Each bind sets the content view's width to the given pixel
 * width, paints a fixed solid background colour and shows the node title.
 */
package card

import app.core.BaseBindingCard
import app.core.CommonUtils
import com.belberio.cpms.lib_common.databinding.CardDragTagBinding
import com.belberio.lib.menu.model.NodeModel
import com.mikepenz.fastadapter.drag.IDraggable

class DragTagCard(
    data: NodeModel,
    private val widthPx: Float,
) : BaseBindingCard<NodeModel, CardDragTagBinding>(data),
    IDraggable {
    /**
     * Always true, so every tag chip can be dragged.
     */
    override val isDraggable: Boolean
        get() = true

    override fun bind(
        binding: CardDragTagBinding,
        payloads: List<Any>,
    ) {
        binding.tvCardContent.let {
            val layoutParams = it.layoutParams
            // The float width is truncated, so 120.8f becomes 120 px.
            layoutParams.width = widthPx.toInt()
            it.layoutParams = layoutParams
            CommonUtils.setSolidBackgroundColor(it, "#FFF4F7FA", 4)
            it.text = model.title
        }
    }
}
