package stateview

import app.pagestate.PageHandler
import com.belberio.lib.page.mixc.StateDataPageView
import empty.EmptyTextHelper
import app.widget.BottomContentHolder
import pagestate.StateViewModel

/** Lays the list states over this page view, with [emptyText] for an empty list; the list is empty while it has no cards. */
fun StateDataPageView.attach(emptyText: EmptyTextHelper): StateViewModel =
    StateViewModel(BottomContentHolder(this), emptyText) { pullPageView.dataController?.dataProvider?.isEmpty() != false }

/** The page loader's handler for this model: a tap on the empty prompt runs the page's [action] (if any), then [reload]. */
fun StateViewModel.createRetryListener(action: (() -> Unit)?, reload: () -> Unit): PageHandler {
    retry = {
        action?.invoke()
        reload()
    }
    return this
}
