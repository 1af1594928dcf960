/*
 * A FrameLayout that holds a lazily created RecyclerView and a StateViewModel slot. Neither is
 * added or set by this class.
 */
package com.belberio.lib.page.mixc

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import pagestate.StateViewModel

/**
 * 内置 State  视图的数据页面容器
 */
class StatePageView : FrameLayout {
    /**
     * Built with the container's context on first access.
     */
    val recyclerView: RecyclerView by lazy { RecyclerView(context) }
    var stateViewModel: StateViewModel? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

}
