/*
 * Draws one indicator item per page in a horizontal RecyclerView, backed by a list of Booleans.
 * setItemCount resets the list so that only index 0 is true. setCurrentItem moves the true flag
 * from lastSelected to the new position.
 */
package com.belberio.lib.ui.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jl.LayoutIds
import jl.ViewIds
import n7.f_2
import pl.AppLogger

class CustomIndicator(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    /**
     * Index of the entry that is currently true; setCurrentItem clears it before setting the new
     * one, so it must stay within the list.
     */
    private final var lastSelected = 0

    private var adapter: f_2<Boolean, BaseViewHolder> = IndicatorAdapter()

    init {
        initView()
    }

    fun initView() {
        inflate(context, LayoutIds.layoutCustomIndicator, this)
        val recyclerView = findViewById<RecyclerView>(ViewIds.rvIndicator)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    fun setItemCount(size: Int) = apply {
        adapter.Y0(MutableList(size) { false })
        adapter.m0()[0] = true
        lastSelected = 0
    }

    val count: Int
        get() = adapter.m0().size

    fun setCurrentItem(position: Int) {
        // Only upper bounds are checked. With count 3, moving from 1 to 2 swaps the flags, while
        // position 5 is logged and leaves the flags unchanged; b() runs in both cases.
        if (lastSelected < count && position < count) {
            adapter.m0()[lastSelected] = false
            adapter.m0()[position] = true
            lastSelected = position
        } else {
            AppLogger.log("CustomIndicator", "size:$count, lastSelected:$lastSelected, position:$position")
        }
        adapter.b()
    }

    /**
     * Later setItemCount and setCurrentItem calls act on this adapter; lastSelected is not reset
     * here.
     */
    fun setCustomIndicator(adapter: f_2<Boolean, BaseViewHolder>) {
        this.adapter = adapter
        findViewById<RecyclerView>(ViewIds.rvIndicator).adapter = adapter
    }

    class IndicatorAdapter : f_2<Boolean, BaseViewHolder>(LayoutIds.itemIndicator) {
        override fun e0(holder: BaseViewHolder, data: Boolean) {
            // Each Boolean becomes the dot view's selected state.
            holder.getView<View>(ViewIds.indicatorDot).isSelected = data
        }
    }

    companion object
}
