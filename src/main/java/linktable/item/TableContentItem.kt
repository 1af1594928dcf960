/*
 * Recycler item for one content row of a link table: a styled left title followed by a horizontal
 * nested list of right-hand cells. bind styles the title from cssModel.contentCss and sets up the
 * nested RecyclerView's layout and divider. It then loads the row's rightDatas into the
 * constructor-supplied rightAdapter, records that adapter for getRightAdapter and attaches it.
 * Last of all it hands the nested RecyclerView to addLinkObserver.
 */
package linktable.item

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseItem
import app.core.replaceItemDecoration
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardTableContentBinding
import com.belberio.lib.common.view.linkTableLayout.TableCSSModel
import com.belberio.lib.common.view.linkTableLayout.TableContentCSSModel
import com.belberio.lib.common.view.linkTableLayout.TableContentModel
import com.belberio.lib.page.adapter.PageViewHolder
import recycler.AdapterFactory
import com.mikepenz.fastadapter.IItem
import recycler.adapters.BaseRecyclerAdapter
import text.util.setBackgroundColorRes
import text.util.setTextColorRes

/**
 * 关联表格内容item
 */
class TableContentItem(
    model: TableContentModel,
    private val cssModel: TableCSSModel,
    private val addLinkObserver: (view: RecyclerView) -> Unit,
    private val rightAdapter: BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>
) : BaseItem<TableContentModel>(model) {
    override fun getLayoutId(): Int = LayoutIds.card_table_content

    /**
     * Applies size, colour and background resources from the row style. The width is written back
     * by reassigning layoutParams, so the view picks up leftViewWidth.
     */
    fun CardTableContentBinding.bindLeftTitle(model: TableContentCSSModel) {
        tvLeftTitle.run {
            textSize = model.leftTitleSize
            setTextColorRes(model.leftTitleColor)
            setBackgroundColorRes(model.leftTitleBgRes)
            val params = layoutParams as ViewGroup.LayoutParams
            params.width = model.leftViewWidth
            layoutParams = params
        }
    }

    /**
     * Null until the first bind. After that it holds the same rightAdapter that was passed to the
     * constructor.
     */
    private var boundRightAdapter: BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>? =
        null

    fun getRightAdapter(): BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>>? {
        return boundRightAdapter
    }


    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding = holder.bind<CardTableContentBinding>() ?: return
        binding.viewModel = this
        binding.executePendingBindings()
        binding.bindLeftTitle(cssModel.contentCss)
        binding.rvRight.context.let { context ->
            binding.rvRight.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)

                // The divider uses horizontalDividerResId when that drawable resolves, and
                // otherwise keeps DividerItemDecoration's default drawable. No divider is added
                // when showDivider is false.
                if (cssModel.showDivider) {
                    val divider = DividerItemDecoration(context, RecyclerView.HORIZONTAL)
                    ContextCompat.getDrawable(context, cssModel.horizontalDividerResId)?.let {
                        divider.setDrawable(it)
                    }
                    replaceItemDecoration(divider)
                }
            }
            // 填充数据
            model.rightDatas?.let { rightAdapter.setItems(it.filterNotNull()) }
            boundRightAdapter = rightAdapter
            binding.rvRight.adapter = AdapterFactory.with(rightAdapter)
        }
        // This runs on every bind, after the adapter is attached, so the observer always receives
        // a list that already has its items.
        addLinkObserver(binding.rvRight)
    }
}
