/*
 * Shows tags and keeps the selected ones in selectedList in the order they were chosen, up to
 * maxSelect. Once the list is full, adding a tag evicts the oldest.
 */
package com.belberio.lib.ui.taglist

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jl.LayoutIds
import jl.ViewIds
import n7.f_2

@SuppressLint("NotifyDataSetChanged")
class TagList protected constructor() : FrameLayout(null) {
    private lateinit var adapter: Lazy<TagAdapter>
    private var maxSelect = 1
    private val selectedList: ArrayList<TagModel> = ArrayList()

    private fun setTagSelect(tag: TagModel) {
        // Take maxSelect 1 with index 0 held. Choosing index 2 removes 0, flips its selected flag
        // and adds 2. Choosing index 0 again removes it and returns without adding it back.
        if (selectedList.size >= maxSelect) {
            val oldest = selectedList.removeAt(0)
            if (tag.index == oldest.index) return
            oldest.selected = !oldest.selected
        }
        selectedList.add(tag)
    }

    /**
     * Indices in selection order, oldest first.
     */
    val selectedTagIndex: List<Int>
        get() = selectedList.map {
            it.index
        }

    class TagAdapter : f_2<TagModel, BaseViewHolder>(LayoutIds.itemTag) {
        override fun e0(holder: BaseViewHolder, data: TagModel) {
            val textView = holder.getView<TextView>(ViewIds.tvTag)
            textView.text = data.tagText
            textView.isSelected = data.selected
            // Both isSelected and the text colour come from data.selected.
            if (data.selected) {
                textView.setTextColor(Color.parseColor("#72A2FF"))
            } else {
                textView.setTextColor(Color.parseColor("#99000000"))
            }
        }
    }

    data class TagModel(
        val tagText: String,
        val index: Int,
        var selected: Boolean
    )
}
