/*
 * List item for a summary. A head with a date, a title and, in the normal style, an icon sits
 * above body contents shown in a nested vertical RecyclerView. styleType 3 takes the shop layout
 * and bind path, and every other value takes the normal one. Taps on the nested list, caught by a
 * gesture detector, and onClick(View) both call the constructor's onClick lambda. The content
 * adapter is created once and shared by every bind.
 */
package app.shop3

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.formatWithPattern
import app.core.BaseItem
import app.core.ImageLoader2
import app.detail.AttachmentModel
import app.detail.ContentModel
import app.detail.ImageModel
import app.detail.SummaryModels
import app.detail.TextModel2
import app.detail.TitleModel
import c3.p_2
import cardcontent.AttachmentCardViewModel
import cardcontent.ImageCardViewModel
import cardcontent.TextCardViewModel
import cardcontent.TitleCardViewModel
import com.belberio.cpms.module_shop.R
import com.belberio.cpms.module_shop.databinding.CardSummaryStyleNormalViewModelBinding
import com.belberio.cpms.module_shop.databinding.CardSummaryStyleShopViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import java.io.Serializable
import up.b_2
import vp.c_2

class SummaryCardViewModel(
    summaryModels: SummaryModels,
    private val onClick: () -> Unit
) : BaseItem<SummaryModels>(summaryModels), View.OnClickListener {

    /**
     * Maps content types 1 to 4 to title, text, image and attachment view models, parsing each
     * item into the matching model; any other type gives null. The adapter is filled with the body
     * contents on first access.
     */
    private val itemsAdapter: c_2<ContentModel, BaseItem<*>> by lazy {
        c_2<ContentModel, BaseItem<*>> { item ->
            when (item.type) {
                1 -> TitleCardViewModel(item.parseItem(TitleModel::class.java))
                2 -> TextCardViewModel(item.parseItem(TextModel2::class.java))
                3 -> cardcontent.ImageCardViewModel(item.parseItem(ImageModel::class.java))
                4 -> cardcontent.AttachmentCardViewModel(item.parseItem(AttachmentModel::class.java))
                else -> null
            }
        }.apply {
            model.body?.contents?.let { C(it) }
        }
    }

    /**
     * Null when head or phaseTime is absent.
     */
    val dateText = p_2(model.head?.phaseTime?.let {
        formatWithPattern(it, "yyyy-MM-dd HH:mm:ss")
    })
    val subtitle = model.head?.title
    /**
     * False for a missing body, missing contents or an empty list.
     */
    val hasItems = !model.body?.contents.isNullOrEmpty()

    // 设置 RecyclerView
    @SuppressLint("ClickableViewAccessibility")
    private fun setupContent(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(view.context,
            LinearLayoutManager.VERTICAL, false
        )
        // Each bind builds a fresh adapter over the same itemsAdapter.
        val adapter = b_2.w.i(itemsAdapter)
        adapter.y0(false)
        view.adapter = adapter
        // 增加触摸事件监听
        val tapDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                onClick()
                return true
            }
        })
        // Returning false leaves the event unconsumed, so the list still scrolls and its children
        // still get touches; the detector only watches the events.
        view.setOnTouchListener { _, event ->
            tapDetector.onTouchEvent(event)
            false
        }
    }

    /**
     * 绑定普通样式
     */
    private fun bindNormalStyle(holder: PageViewHolder) {
        val binding = holder.getBinding() as CardSummaryStyleNormalViewModelBinding? ?: return
        val rvContent = binding.bodyLayout.rvContent
        setupContent(rvContent)
        binding.setViewModel(this)
        binding.executePendingBindings()

        // Only the normal style loads the head icon. A missing URL is passed as an empty string,
        // along with the placeholder drawable.
        ImageLoader2.getInstance()
            .load(binding.headLayout.ivLogo.context, model.head?.iconUrl ?: "", binding.headLayout.ivLogo, R.drawable.lib_common_shape_image_placeholder)

    }

    private fun bindShopStyle(holder: PageViewHolder) {
        val binding = holder.getBinding() as CardSummaryStyleShopViewModelBinding? ?: return

        val rvContent = binding.bodyLayout.rvContent
        setupContent(rvContent)
        binding.setViewModel(this)
        binding.executePendingBindings()
    }

    override fun getLayoutId(): Int {
        // 根据 styleType 选择不同的布局
        // styleType 3 使用店铺布局, 其余使用普通布局
        return when (model.styleType) {
            3 -> R.layout.card_summary_style_shop_view_model
            4 -> R.layout.card_summary_style_normal_view_model
            else -> R.layout.card_summary_style_normal_view_model
        }
    }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        when (model.styleType) {
            3 -> bindShopStyle(holder)
            4 -> bindNormalStyle(holder)
            else -> bindNormalStyle(holder)
        }
    }

    /**
     * Forwards to the constructor's lambda; inside this method, onClick names that property, not
     * this method.
     */
    override fun onClick(v: View?) {
        onClick.invoke()
    }
}
