/*
 * Binds a rich-text placeholder card: the holder reports its layout id as its view type, and on
 * bind pushes the model into the view's existing data binding, applies it at once, then sizes the
 * root to the model's fixed width and height.
 */
package ui.placeholder

import android.view.View
import app.page2.CardHolder
import app.page2.PlaceHolderModel
import app.resource.LayoutIds
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belberio.cpms.lib_common.databinding.PlaceHolderTextRichBinding
import form2.TextRichPlaceHolderModel
import form2.setViewSize

class RichTextPlaceholderHolder(
    model: PlaceHolderModel<TextRichPlaceHolderModel>
) : CardHolder<PlaceHolderModel<TextRichPlaceHolderModel>>(model) {

    override val viewType: Int
        get() = LayoutIds.placeHolderTextRich

    override fun bindView(view: View) {
        val model = item.content ?: return
        // getBinding only looks up a binding already attached to the view, so a view with no
        // binding, or a holder with no content, returns early and nothing is bound.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view) as PlaceHolderTextRichBinding? ?: return
        binding.setData(model)
        // Applies the data immediately rather than on the next frame, so the bound values are in
        // place before the root is resized.
        binding.executePendingBindings()
        binding.clRoot.setViewSize(model.fixedWidth, model.fixedHeight)
    }
}
