/*
 * A FrameLayout that hosts a paged list, either a bare RecyclerView or one wrapped in a
 * SwipeRefreshLayout, and drives a StateManager from page events. The bind methods add the host
 * view, map emptiness, refresh and error events to states, and turn swipe-to-refresh into a pull
 * on the data source. Children already in the layout are reused; otherwise the views are created
 * on first access.
 */
package com.belberio.lib.page2.mixc

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.page.PageLog
import app.page.attachDataSource
import app.page.bindDataProvider
import app.page.createDataSource as createPageDataSource
import app.page.createPageProvider as defaultDataProvider
import page.core.PageDataSource
import page.core.LoadResponse
import page.core.PageDataProvider
import page.core.PageRequester.PageRequest
import page.core.RequestDispatcher
import page.core.observeEmpty as observe
import state2.StateData
import state2.StateManager
import state2.StateType

class StatusPage2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class PageType {
        LIST,
        PULL_LIST,
    }

    /**
     * Called after each swipe pull completes, with the request and its response; stays null until
     * setPullListener is called.
     */
    private var pullListener: ((PageRequest, LoadResponse) -> Unit)? = null

    val pageView: RecyclerView by lazy { findRecyclerView() }

    /**
     * Forces pageView first, so that a newly created SwipeRefreshLayout can take that RecyclerView
     * as its child.
     */
    val pullView: SwipeRefreshLayout by lazy { findSwipeRefreshLayout(pageView) }

    private val stateController by lazy {
        StateManager(this)
    }

    fun addPageView(type: PageType) {
        // Adds a child only when this view is empty, so children from layout XML are kept and a
        // second bind adds nothing.
        if (childCount == 0) {
            val view = when (type) {
                PageType.LIST -> pageView
                PageType.PULL_LIST -> pullView
            }
            addView(view)
        } else {
            PageLog.log("statePage2", "statePage2 already has childView, can't be init addView")
        }
    }

    fun bindRefreshListener(layout: SwipeRefreshLayout, dataSource: PageDataSource) {
        layout.setOnRefreshListener {
            // Stops the spinner once the pull answers, whatever the response, and then forwards
            // the request and response.
            dataSource.pull {
                layout.isRefreshing = false
                pullListener?.invoke(this, it)
            }
        }
    }

    fun observeLoading(dataProvider: PageDataProvider) {
        dataProvider.observe {
            // The observed flag is emptiness: true shows the empty state, and false restores the
            // default content.
            if (it) stateController.showEmpty() else stateController.showDefault()
        }
    }

    fun bindDataSource(dataSource: PageDataSource) {
        observeLoading(dataSource.dataProvider())
        dataSource.dispatcher().addListener(object : RequestDispatcher.Listener() {
            override fun onRefresh() {
                stateController.showLoading()
            }

            override fun onRefreshError(response: LoadResponse.Failure) {
                // The retry action in the error state reloads the same data source.
                stateController.showError(response) { dataSource.reload() }
            }

            override fun onPullError(response: LoadResponse.Failure) {
                // A failed pull shows the same error state as a failed refresh.
                onRefreshError(response)
            }
        })
    }

    fun findRecyclerView(): RecyclerView =
        children.firstOrNull { it is RecyclerView } as? RecyclerView
            ?: RecyclerView(context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }

    fun findSwipeRefreshLayout(pageView: RecyclerView): SwipeRefreshLayout =
        children.firstOrNull { it is SwipeRefreshLayout } as? SwipeRefreshLayout
            ?: SwipeRefreshLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                // Moves the list inside the new refresh layout unless it already has a parent,
                // such as this view.
                if (pageView.parent == null) addView(pageView)
            }


    fun bindList(dataProvider: PageDataProvider): PageDataProvider {
        addPageView(PageType.LIST)
        observeLoading(dataProvider)
        // This path adds no refresh layout and no error handling; only emptiness drives the state.
        return pageView.bindDataProvider(dataProvider)
    }

    /**
     * Every data source made here is bound as a pull list.
     */
    fun createDataSource(
        dataProvider: PageDataProvider = defaultDataProvider(),
        call: (PageRequest) -> Unit
    ): PageDataSource = bindPullList(createPageDataSource(dataProvider, call))

    /** The pull list over [dataProvider] whose pages [call] loads (createDataSource, the shop picker's form). */
    fun setup(dataProvider: PageDataProvider, call: (PageRequest) -> Unit): PageDataSource = createDataSource(dataProvider, call)

    fun bindPullList(dataSource: PageDataSource): PageDataSource {
        addPageView(PageType.PULL_LIST)
        bindDataSource(dataSource)
        bindRefreshListener(pullView, dataSource)
        // Attaches to the pull layout's first child when that child is a RecyclerView, and
        // otherwise to pageView.
        return (pullView.children.firstOrNull() as? RecyclerView ?: pageView).attachDataSource(dataSource)
    }

    fun setStateFactory(factory: (StateType, String?) -> StateData?) {
        // Lets callers map each state type and optional string to the data that StateManager
        // shows.
        stateController.setStateDataFactory(factory)
    }

    fun setPullListener(listener: (PageRequest, LoadResponse) -> Unit) {
        pullListener = listener
    }
}
