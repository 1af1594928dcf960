/*
 * Binds a text-with-icon placeholder card and routes its tap. On bind it sets the title text and,
 * when an icon name is given, a compound drawable on the configured side. It then applies the
 * optional size and text colour from the CSS model and installs a debounced click on the root. The
 * click builds the "whole" operation and, for a link, lets the optional handler claim it before
 * routing the URL with an access token.
 */
package ui.placeholder

import android.view.View
import app.common.parseColorOrDefault
import app.common.withAccessToken
import app.page2.CardHolder
import app.page2.PlaceHolderModel
import app.resource.LayoutIds
import app.router.UrlSchemeRouter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belberio.cpms.lib_common.databinding.PlaceHolderTextIconBinding
import form2.CSSModel
import form2.TextIconPlaceHolderModel
import form2.setCompoundDrawableAtSide
import form2.setViewSize
import icon.Content
import operation.LinkOperation
import ui.click.setDebouncedClickListener

class TextIconPlaceholderHolder(
    model: PlaceHolderModel<TextIconPlaceHolderModel>,
    private val clickHandler: ((String, View) -> Boolean)?
) : CardHolder<PlaceHolderModel<TextIconPlaceHolderModel>>(model) {

    override val viewType: Int
        get() = LayoutIds.placeHolderTextIcon

    override fun bindView(view: View) {
        val content = item.content ?: return
        // bind returns the view's existing binding or creates one, so the first bind of a fresh
        // view also works.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view) as PlaceHolderTextIconBinding? ?: return
        binding.tvTitle.run {
            // A null text becomes an empty string, so a reused view does not keep the previous
            // title.
            text = content.text ?: ""
            content.iconRepresenter?.let {
                if (!it.name.isNullOrEmpty()) {
                    setCompoundDrawableAtSide(
                        content.iconPosition,
                        Content.getResId(context, it.name?.lowercase())
                    )
                }
            }
        }
        applyStyle(binding, content.css)
        binding.clRoot.setDebouncedClickListener {
            content.operations?.get("whole")?.makeOperation()?.let {
                if (it is LinkOperation) {
                    // Open the link unless the handler has consumed the click
                    if (clickHandler?.invoke(it.url, binding.clRoot) != true)
                        UrlSchemeRouter.createRequest(it.url).withAccessToken().start()
                }
            }
        }
    }

    private fun applyStyle(binding: PlaceHolderTextIconBinding, css: CSSModel?) {
        // Without CSS the root keeps its layout size and the title keeps its default colour.
        if (css == null)
            return
        binding.clRoot.run {
            setViewSize(css.fixedWidth, css.fixedHeight)
        }
        css.foreground?.run {
            binding.tvTitle.setTextColor(parseColorOrDefault())
        }
    }
}
