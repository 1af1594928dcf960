package stateview

import android.view.View
import emptyview.showEmptyView as showEmpty

/** The list state holder under the name the task pages import. */
typealias BottomContentHolder = state.BottomContentHolder

fun View.showEmptyView(tips: String? = null) = showEmpty(tips)
