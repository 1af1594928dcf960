package card

import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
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

/**
 * Display card whose layout and binding class are both chosen by model.type; the two when blocks
 * must map the same numbers.
 */
class RichContainerCard(
    model: RichContainerInfo,
    private val strokeColor: String = "#FFFAFAFC",
    private val backgroundColor: String = "#FFFAFAFC",
    private val onItemClick: ((RichContainerInfo, RichContainerCard) -> Unit)? = null,
    val onDetailClick: ((RichContainerInfo) -> Unit)? = null
) : BaseItem<RichContainerInfo>(model), View.OnClickListener {
    private val textFormatter = RichTextSpanFactory()

    val compareLeft: MutableLiveData<CompareInfoModel?> =
        MutableLiveData(model.content?.compareInfo?.getOrNull(0))
    val compareRight: MutableLiveData<CompareInfoModel?> =
        MutableLiveData(model.content?.compareInfo?.getOrNull(1))

    val firstLineText: MutableLiveData<Spanned?> = MutableLiveData(
        textFormatter.buildSpannedText(model.content?.firstLine)
    )
    val secondLineText: MutableLiveData<Spanned?> = MutableLiveData(
        textFormatter.buildSpannedText(model.content?.secondLine)
    )
    /**
     * The spanned text is built again here rather than reusing firstLineText, so the flag follows
     * the formatter output; null or empty output hides the line.
     */
    val hasFirstLine: MutableLiveData<Boolean> = MutableLiveData(
        TextUtils.isEmpty(
            textFormatter.buildSpannedText(model.content?.firstLine)
        ).not()
    )
    val hasSecondLine: MutableLiveData<Boolean> = MutableLiveData(
        TextUtils.isEmpty(
            textFormatter.buildSpannedText(model.content?.secondLine)
        ).not()
    )

    override fun getLayoutId(): Int = when (getModel().type) {
        2 -> LayoutIds.cardCompare
        3 -> LayoutIds.cardCheckShopStatus
        4 -> LayoutIds.cardTextTip
        else -> LayoutIds.cardText
    }

    override fun onClick(view: View?) {
        onItemClick?.invoke(getModel(), this)
    }

    override fun bindHolder(viewHolder: PageViewHolder, payloads: List<Any?>) {
        super.bindHolder(viewHolder, payloads)

        val binding = when(getModel().type) {
            2 -> viewHolder.bindingOf<CardCompareViewModelBinding>()
                ?.apply { viewModel = this@RichContainerCard }
            3 -> viewHolder.bindingOf<ViewCheckShopStatusBinding>()
                ?.apply {
                    viewModel = this@RichContainerCard
                    // One grid column per segment, so all segments share a single row.
                    statusList.layoutManager = GridLayoutManager(
                        viewHolder.itemView.context,
                        getModel().content?.segmentInfo?.size ?: 0,
                    )
                    val statusAdapter = ButtonStyle()
                    statusAdapter.e1 { _, _, _ ->
                        onDetailClick?.invoke(getModel())
                    }
                    statusList.adapter = statusAdapter
                    // Throws if segmentInfo is null for a type 3 model.
                    statusAdapter.S(getModel().content?.segmentInfo!!)

                    root.setDebouncedClickListener {
                        onDetailClick?.invoke(getModel())
                    }

                    executePendingBindings()

                    // Set after executePendingBindings so the data binding pass cannot override
                    // this visibility.
                    tvTitle.visibility = if (getModel().title.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            4 -> viewHolder.bindingOf<CardTextTipViewModelBinding>()
                ?.apply { viewModel = this@RichContainerCard }
            else -> viewHolder.bindingOf<CardTextViewModelBinding>()
                ?.apply { viewModel = this@RichContainerCard }
        }

        if (binding != null) {
            // Binding updates are attached to the holder's lifecycle owner, so the LiveData fields
            // refresh while it is active.
            viewHolder.doOnLifecycleOwner { binding.lifecycleOwner = it }

            // Applied on every bind because recycled holders may have been bound with other
            // colors.
            binding.root.setStrokeAndSolidBackground(strokeColor, backgroundColor, 6)
            binding.executePendingBindings()
        }
    }
}
