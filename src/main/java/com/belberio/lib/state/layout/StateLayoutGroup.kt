/*
 * A FrameLayout exposing a StateLayout and a ReadingTypeItem, each resolved lazily on first read.
 */
package com.belberio.lib.state.layout

import android.widget.FrameLayout
import stateview.ReadingTypeItem

/**
 * 持有 StateLayout 与 ViewModel 的组布局，两者均在首次使用时取值
 */
class StateLayoutGroup protected constructor(): FrameLayout(null) {

  /**
   * Both holders must be assigned before either getter runs, or lateinit throws.
   */
  lateinit var stateLayoutHolder: Lazy<StateLayout>
  lateinit var viewModelHolder: Lazy<ReadingTypeItem>

  val stateLayout: StateLayout get() = stateLayoutHolder.value
  val viewModel: ReadingTypeItem get() = viewModelHolder.value
}
