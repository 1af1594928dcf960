/*
 * Shows a full-screen popup that lists filter groups, each drawn as a titled tag list, and hands
 * the same group list back to the callback. Tag selections are written straight into each item's
 * selectedIndex, so the callback receives the caller's own objects carrying their new state.
 * Confirm reports the list as it stands. Reset empties every selectedIndex, refreshes the adapter,
 * reports and dismisses. The adapter is created lazily on first use in bindListeners, which init
 * runs after setting the content view.
 */
package app.task.popwindow

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import n7.f_2 as BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.cpms.task.databinding.LayoutObnoRexFilterBinding
import com.belberio.lib.common.view.TagList
import popup.select.CompatPopupWindow
import app.resource.ColorRes
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import ui.setDebouncedClickListener

class ObnoRexFilterWindow(
    context: Context,
    val data: List<FilterConditionalItem>,
    private val callBack: (List<FilterConditionalItem>) -> Unit
) : CompatPopupWindow(context) {

    private val binding by lazy {
        LayoutObnoRexFilterBinding.inflate(context.getSystemService(Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    private val adapter by lazy {
        FilterItemAdapter().apply {
            setList(this@ObnoRexFilterWindow.data)
        }
    }

    init {
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, ColorRes.windowBackground)))
        setContentView(binding.root)
        isOutsideTouchable = true
        isFocusable = true
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        bindListeners()
    }

    class FilterItemAdapter : BaseQuickAdapter<FilterConditionalItem, BaseViewHolder>(ResourceIds.filterItem) {
        override fun convert(holder: BaseViewHolder, item: FilterConditionalItem) {
            holder.setText(ViewIds.tvTitle, item.title)
            holder.getView<TagList>(ViewIds.tagList)
                .apply {
                    // A recycled view may still hold another group's tags, so it is cleared before
                    // the new tags are set.
                    reset()
                    // Tags are the map keys in the map's iteration order, and the selectedIndex
                    // positions refer to that order.
                    initTagList(
                        tags = item.data.keys.toList(),
                        maxSelected = if (item.singleChoice) 1 else item.data.size,
                        selectedIndexs = item.selectedIndex,
                    ) {
                        // Copies the tag list's selected indices back onto the item, so the choice
                        // survives rebinding and is what confirm passes back.
                        item.selectedIndex = getSelectedTagIndex()
                    }
                }
        }
    }

    private fun bindListeners() {
        binding.apply {
            clRoot.setDebouncedClickListener {
                dismiss()
            }
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

            btnConfirm.setDebouncedClickListener {
                callBack(data)
                dismiss()
            }

            btnReset.setDebouncedClickListener {
                resetItems()
                callBack(data)
                dismiss()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetItems() {
        // Only the shared items are changed here; the tag lists show the cleared state when
        // rebound, because convert reads selectedIndex.
        data.forEach {
            it.selectedIndex = emptyList()
        }
        adapter.b()
    }
}
