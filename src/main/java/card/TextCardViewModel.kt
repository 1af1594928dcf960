/*
 * Shows a text card in one of three layouts chosen by model.styleType: plain text, a sortable
 * header, or text whose whole row opens a link. getLayoutId and bindView must agree on that
 * choice, because each bind method asks the holder for the binding class of its own layout. The
 * sortable style keeps the current order in sortOrder and cycles it on each title tap. It then
 * redraws the title's icon and colour and passes the matching entry from the order config to
 * sortChangeListener.
 */
package card

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.common.getOrderInfo
import app.common.withAccessToken
import app.core.BaseItem
import operation.LinkOperation
import app.resource.ColorRes
import app.resource.LayoutIds
import app.resource.ResourceIds
import app.router.UrlSchemeRouter
import com.belberio.cpms.lib_common.databinding.CardTextBinding
import com.belberio.cpms.lib_common.databinding.CardTextIconBinding
import com.belberio.cpms.lib_common.databinding.CardTextOrderBinding
import com.belberio.lib.common.bean.TextModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardModel
import form2.setCompoundDrawableAtSide
import text.util.setTextColorRes
import ui.click.setDebouncedClickListener
import ui.style.applyTextViewCss

class TextCardViewModel(
    model: CardModel<TextModel>,
    private val iconClickListener: ((url: String, view: View) -> Boolean)?,
    private val sortChangeListener: ((HashMap<String, Any>) -> Unit)?,
) : BaseItem<CardModel<TextModel>>(model) {


    /**
     * Order config read from the model's extra info, and null when there is no extra info, which
     * leaves sorting without a default or any callback.
     */
    private val sortConfig = (model.extraInfo as HashMap<String, Any>?)?.getOrderInfo()

    /**
     * Starts at the config's default order, or NONE when no default is given, and survives rebinds
     * because it lives on the item rather than the view.
     */
    private var sortOrder = sortConfig?.defaultOrder ?: SortOrder.NONE.value



    /**
     * 设置图标位置
     */
    private fun TextView.setIconPosition(@DrawableRes drawableId: Int) {
        setCompoundDrawableAtSide(model.item?.iconPosition, drawableId)
    }

    /**
     * A value that matches none of the three orders changes nothing, so the previous icon and
     * colour remain.
     */
    private fun CardTextOrderBinding.updateSortIcon(sortOrder: String?) {
        if (sortOrder == SortOrder.NONE.value) {
            tvTitle.setTextColorRes(ColorRes.sortInactive)
            tvTitle.setIconPosition(ResourceIds.icSortNone)
        } else if (sortOrder == SortOrder.ASCENDING.value) {
            tvTitle.setTextColorRes(ColorRes.sortActive)
            tvTitle.setIconPosition(ResourceIds.icSortAscending)
        } else if (sortOrder == SortOrder.DESCENDING.value) {
            tvTitle.setTextColorRes(ColorRes.sortActive)
            tvTitle.setIconPosition(ResourceIds.icSortDescending)
        }
    }

    /**
     * For example, styleType 2 picks the order layout, while 0 or any unknown value falls back to
     * the plain text layout, the same fallback bindView uses.
     */
    override fun getLayoutId(): Int {
            return when (model.styleType) {
                1 -> LayoutIds.cardText
                2 -> LayoutIds.cardTextOrder
                3 -> LayoutIds.cardTextIcon
                else -> LayoutIds.cardText
            }
        }

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) = with(holder) {
        super.bindView(holder, payloads)
        when (model.styleType) {
            1 -> bindText(payloads)
            2 -> bindOrder(payloads)
            3 -> {
                bindIcon(payloads)
            }
            else -> bindText(payloads)
        }
    }

    private fun PageViewHolder.bindText(payloads: List<Any>) {
        val binder = getBinding<CardTextBinding>()
        binder?.apply {
            viewModel = this@TextCardViewModel
            executePendingBindings()
            tvTitle.applyTextViewCss(model.css)
        }
    }

    private fun PageViewHolder.bindIcon(payloads: List<Any>) {
        val binder = getBinding<CardTextIconBinding>()
        binder?.apply {
            viewModel = this@TextCardViewModel
            executePendingBindings()
            tvTitle.applyTextViewCss(model.css)
            // The whole item view is the click target, not only the icon.
            itemView.setDebouncedClickListener {
                // Only a link operation under the "whole" key does anything, and any other type or
                // a missing entry ignores the tap.
                val operation = model.operations?.get("whole")?.makeOperation()
                if (operation is LinkOperation) {
                    // The listener returns true to consume the click, and when it is absent or
                    // returns false, the URL is opened through the router with the access token
                    // attached.
                    if (iconClickListener == null || !iconClickListener.invoke(
                            operation.url,
                            this
                        )
                    ) {
                        UrlSchemeRouter.createRequest(operation.url)
                            .withAccessToken()
                            .start()
                    }
                }
            }
        }
    }

    private fun PageViewHolder.bindOrder(payloads: List<Any>) {
        val binder = getBinding<CardTextOrderBinding>()
        binder?.apply {
            viewModel = this@TextCardViewModel
            executePendingBindings()
            tvTitle.applyTextViewCss(model.css)

            // 排序状态
            updateSortIcon(sortOrder)
            tvTitle.setDebouncedClickListener {
                // Tapping moves NONE to ASCENDING, after which ASCENDING and DESCENDING alternate,
                // so taps never return to NONE, and unknown values stay as they are.
                sortOrder = when (sortOrder) {
                    SortOrder.NONE.value -> SortOrder.ASCENDING.value
                    SortOrder.ASCENDING.value -> SortOrder.DESCENDING.value
                    SortOrder.DESCENDING.value -> SortOrder.ASCENDING.value
                    else -> sortOrder
                }
                updateSortIcon(sortOrder)
                // The callback fires only when the config has an entry for the new order, and with
                // no config the icon changes but no listener is told.
                val orderInfo = sortConfig?.orderInfo?.get(sortOrder)
                if (orderInfo != null) {
                    sortChangeListener?.invoke(orderInfo)
                }
            }
        }

    }
}
