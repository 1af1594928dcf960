/*
 * Holds one optional content view, typed by T.
 */
package com.belberio.lib.state.layout

import android.view.View

/**
 * 基于StateLayout组件
 */
class StateGroupLayout<T : View> : StateLayout() {

    /**
     * Stays null until a caller assigns it.
     */
    var contentView: T? = null

}
