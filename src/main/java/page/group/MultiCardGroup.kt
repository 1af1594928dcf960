/*
 * Binds a card group as an optional left-side view beside a horizontal RecyclerView of cards. The
 * left content and background config are resolved once from the model's extraInfo at construction.
 * Each bindView then shows or hides and inflates the left view, applies width style, padding and
 * background, and swaps in a fresh spacing decoration. It then fills the shared adapter with the
 * cards, attaches it, and calls onAdapterBound and addLinkObserver in that order.
 */
package page.group

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.PageInfoParser
import app.core.BaseItem
import app.decoration.CardDecorationCallback
import app.decoration.CardItemDecoration
import app.page.card3.GridSpacingDecoration
import app.page2.CardHolder
import app.page2.PlaceHolderModel
import com.belberio.cpms.lib_common.R
import com.belberio.cpms.lib_common.databinding.CardPageGroupMultiBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import up.b_2
import com.mikepenz.fastadapter.IItem
import form2.applyBackgroundColor
import ui.style.applyPadding

open class MultiCardGroup(
    model: CardGroupModel<*>,
    private val addLinkObserver: (RecyclerView) -> Unit, // 从外部注入
    cardFactory: ((CardModel<*>, BaseCardGroup) -> BaseItem<*>?)?,
    private val leftFactory: ((PlaceHolderModel<Any>) -> CardHolder<out Any>?)?,
) : BaseCardGroup(model, cardFactory) {

    /**
     * Resolved once at construction, so this group reuses the same CardHolder on every bind; null
     * when extraInfo, its placeholder info, leftFactory or the factory's result is null.
     */
    private val leftContent = resolveLeftContent()
    private val extraConfig = model.extraInfo?.let { PageInfoParser.getPageBackgroundInfo(it) }

    override fun getLayoutId(): Int = R.layout.card_page_group_multi

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        (holder.getBinding() as CardPageGroupMultiBinding?)?.run {
            viewModel = this@MultiCardGroup
            executePendingBindings()

            val context = rvRight.context
            // The binding is recycled, so the left slot must be hidden explicitly when this group
            // has no left content, or an earlier group's VISIBLE setting would remain.
            leftContent?.let { content ->
                layoutContentLeft.visibility = View.VISIBLE
                inflateLeftContent(layoutContentLeft, context, content)
            } ?: run {
                layoutContentLeft.visibility = View.GONE
            }

            applyGroupStyle(model.groupStyle, rvRight)
            rootView.applyPadding(model.layout)
            rootView.applyBackgroundColor(extraConfig)

            rvRight.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // A missing card list counts as zero items here.
            replaceDecoration(rvRight, model.cards?.size ?: 0, decoration)

            // With no card list, set is skipped and the adapter keeps whatever items it already
            // held.
            model.cards?.let {
                adapter.set(it)
            }
            val fastAdapter = b_2.i<IItem<out RecyclerView.ViewHolder>>(adapter)
            rvRight.adapter = fastAdapter
            // onAdapterBound runs after the adapter is attached and before addLinkObserver
            // receives the RecyclerView.
            onAdapterBound(fastAdapter, holder)
            addLinkObserver(rvRight)
        }
    }

    /**
     * Removes at most one existing CardItemDecoration, then adds a new one sized to itemSize;
     * rebinding reuses the same RecyclerView, so without the removal offsets would stack on every
     * bind, and the break stops the loop from reading indices that shifted after removal.
     */
    fun replaceDecoration(view: RecyclerView, itemSize: Int, callback: CardDecorationCallback) {
        for (i in 0 until view.itemDecorationCount) {
            if (view.getItemDecorationAt(i) is CardItemDecoration) {
                view.removeItemDecorationAt(i)
                break
            }
        }
        view.addItemDecoration(CardItemDecoration(callback, itemSize))
    }

    /**
     * Built on first access and cached for this group; NONE skips synchronization.
     * GridSpacingDecoration receives the card count at that moment, defaulting to 1, while each
     * offsetItem passes the current count, defaulting to 0.
     */
    val decoration: CardDecorationCallback by lazy(LazyThreadSafetyMode.NONE) {
        val callback = GridSpacingDecoration(model.layout, model.cards?.size ?: 1)
        object : CardDecorationCallback {
            override fun offsetItem(outRect: Rect, view: View, i: Int) {
                callback.computeOffsets(outRect, view, i, model.cards?.size ?: 0)
            }
        }
    }

    fun resolveLeftContent(): CardHolder<out Any>? {
        return model.extraInfo?.let {
            PageInfoParser.getPlaceholderInfo(it)?.let { placeholder ->
                leftFactory?.invoke(placeholder)
            }
        }
    }

    /**
     * Inflates without attaching so the view gets FrameLayout layout params, binds it, then clears
     * the recycled layout so it holds exactly this one child.
     */
    fun inflateLeftContent(layout: FrameLayout, context: Context, r: CardHolder<out Any>) {
        val view = LayoutInflater.from(context).inflate(r.viewType, layout, false)
        r.bindView(view)
        layout.removeAllViews()
        layout.addView(view)
    }

    /**
     * Only style 11 switches the width to ConstraintLayout's wrap mode (1) with horizontal bias
     * 1.0, pushing the list to the end side; any other value resets to spread mode (0), needed
     * because recycled params keep the previous group's settings.
     */
    fun applyGroupStyle(style: Int, view: RecyclerView) {
        val lp = view.layoutParams as ConstraintLayout.LayoutParams
        if (style == 11) {
            lp.matchConstraintDefaultWidth = 1
            lp.horizontalBias = 1.0f
        } else {
            lp.matchConstraintDefaultWidth = 0
        }
        // Reassigning the params makes the view apply the changed fields.
        view.layoutParams = lp
    }

    // Hook for subclasses once the adapter is attached; does nothing by default.
    open fun onAdapterBound(fastAdapter: b_2<out IItem<out RecyclerView.ViewHolder>>, holder: PageViewHolder) {
    }
}
