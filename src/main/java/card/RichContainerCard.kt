/*
 * Renders a RichContainerInfo in one of four layouts chosen by model.type and acts as the
 * data-binding view model for each of them. The observable values the layouts read are computed
 * once, at construction, from the model content. Type 3 also fills a grid of segments, where both
 * a segment click and a click anywhere on the card go to onDetailClick. After the type-specific
 * setup, any non-null binding gets its lifecycle owner, a stroke and fill background, and a flush
 * of pending bindings.
 */
package card

import android.text.Spanned
import android.text.TextUtils
import android.view.View
import observable.ObservableValue
import androidx.recyclerview.widget.GridLayoutManager
import com.belberio.cpms.lib_common.databinding.CardCompareViewModelBinding
import com.belberio.cpms.lib_common.databinding.CardTextTipViewModelBinding
import com.belberio.cpms.lib_common.databinding.CardTextViewModelBinding
import com.belberio.cpms.lib_common.databinding.ViewCheckShopStatusBinding
import com.belberio.lib.common.bean.CompareInfoModel
import com.belberio.lib.common.bean.RichContainerInfo
import com.belberio.lib.page.adapter.PageViewHolder
import app.core.BaseItem
import app.core.RichTextSpanFactory
import app.core.setStrokeAndSolidBackground
import app.resource.LayoutIds
import ui.click.setDebouncedClickListener

class RichContainerCard(
    model: RichContainerInfo,
    private val strokeColor: String = "#FFFAFAFC",
    private val backgroundColor: String = "#FFFAFAFC",
    private val onItemClick: ((RichContainerInfo, RichContainerCard) -> Unit)? = null,
    val onDetailClick: ((RichContainerInfo) -> Unit)? = null
) : BaseItem<RichContainerInfo>(model), View.OnClickListener {
    private val textFormatter = RichTextSpanFactory()

    /**
     * The two compare slots take the first and second entries; a missing entry gives null and any
     * further entries are ignored.
     */
    val compareLeft: ObservableValue<CompareInfoModel?> =
        ObservableValue(model.content?.compareInfo?.getOrNull(0))
    val compareRight: ObservableValue<CompareInfoModel?> =
        ObservableValue(model.content?.compareInfo?.getOrNull(1))

    val firstLineText: ObservableValue<Spanned?> = ObservableValue(
        textFormatter.buildSpannedText(model.content?.firstLine)
    )
    val secondLineText: ObservableValue<Spanned?> = ObservableValue(
        textFormatter.buildSpannedText(model.content?.secondLine)
    )
    /**
     * Both flags rebuild the spanned text from the same input; TextUtils.isEmpty treats null as
     * empty, so a flag is true only for non-null, non-empty text.
     */
    val hasFirstLine: ObservableValue<Boolean> = ObservableValue(
        TextUtils.isEmpty(
            textFormatter.buildSpannedText(model.content?.firstLine)
        ).not()
    )
    val hasSecondLine: ObservableValue<Boolean> = ObservableValue(
        TextUtils.isEmpty(
            textFormatter.buildSpannedText(model.content?.secondLine)
        ).not()
    )

    /**
     * Must stay in step with the binding class chosen in onBindViewHolder for the same type; any
     * value other than 2, 3 or 4 uses the plain text layout.
     */
    override fun getLayoutId(): Int = when (model.type) {
        2 -> LayoutIds.cardCompare
        3 -> LayoutIds.cardCheckShopStatus
        4 -> LayoutIds.cardTextTip
        else -> LayoutIds.cardText
    }

    /**
     * Passes the card itself along with the model to the item-click callback.
     */
    override fun onClick(view: View?) {
        onItemClick?.invoke(model, this)
    }

    override fun onBindViewHolder(viewHolder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(viewHolder, payloads)

        val binding = when(model.type) {
            2 -> viewHolder.bind<CardCompareViewModelBinding>()
                ?.apply { viewModel = this@RichContainerCard }
            3 -> viewHolder.bind<ViewCheckShopStatusBinding>()
                ?.apply {
                    viewModel = this@RichContainerCard
                    // One column per segment, e.g. 3 segments give 3 columns in a single row; no
                    // segments still gives 1, as GridLayoutManager rejects a span count below 1.
                    statusList.layoutManager = GridLayoutManager(
                        viewHolder.itemView.context,
                        (model.content?.segmentInfo?.size ?: 0).coerceAtLeast(1),
                    )
                    val statusAdapter = OptionAdapter()
                    statusAdapter.setOnItemClickListener { _, _, _ ->
                        onDetailClick?.invoke(model)
                    }
                    statusList.adapter = statusAdapter
                    // A missing segmentInfo for a type 3 model shows an empty list.
                    statusAdapter.setList(model.content?.segmentInfo.orEmpty())

                    root.setDebouncedClickListener {
                        onDetailClick?.invoke(model)
                    }

                    executePendingBindings()

                    // The title is hidden whenever it is null or empty, and this runs after the
                    // pending bindings are executed.
                    tvTitle.visibility = if (model.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            4 -> viewHolder.bind<CardTextTipViewModelBinding>()
                ?.apply { viewModel = this@RichContainerCard }
            else -> viewHolder.bind<CardTextViewModelBinding>()
                ?.apply { viewModel = this@RichContainerCard }
        }

        // A null binding, when the holder does not hold the expected binding class, skips the
        // shared styling below.
        if (binding != null) {
            viewHolder.setHostCallback { binding.lifecycleOwner = it }

            // With the default colours the stroke and fill are the same, so the border does not
            // show.
            binding.root.setStrokeAndSolidBackground(strokeColor, backgroundColor, 6)
            binding.executePendingBindings()
        }
    }
}
