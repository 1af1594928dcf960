/*
 * Tracks the loader card's state and starts further loading through a callback given to setLoader.
 * Responses arrive through the handler from createResponseHandler and are mapped to a LoaderState
 * by stateFrom. stateTo stores that state and notifies the provider's observers, but only when it
 * changes. loadMore and refresh are the card's triggers, and the callback runs only from Failed.
 */
package page.loader

import app.page.PageLog
import page.core.LoadResponse
import page.core.PageRequester
import page.core.PageRequester.RequestType.NEXT
import page.core.PageRequester.RequestType.PULL
import page.core.PageRequester.RequestType.REFRESH

/**
 * 页面数据加载器
 */
class PageDataLoader(private val dataProvider: LoaderDataProvider) {

    private var loader: (() -> Unit)? = null

    /**
     * Starts as Finished, so the card reports no items until a response arrives.
     */
    var state: LoaderState = LoaderState.Finished
        private set

    /**
     * Creates a response handler for page requests.
     *
     * @return A lambda function that handles page requests.
     */
    fun createResponseHandler(): (PageRequester.PageRequest, LoadResponse) -> Unit = { request, response ->
        when (request.requestType) {
            NEXT -> {
                stateTo(stateFrom(response))
            }
            // For a refresh or pull, a Failure becomes Finished, not the Loading that stateFrom
            // would give.
            REFRESH , PULL -> {
                stateTo(when(response){
                    is LoadResponse.Failure -> LoaderState.Finished
                    else ->  stateFrom(response)
                })
            }
            else -> {}
        }
    }

    /**
     * 加载更多数据
     *
     * @return true 加载更多数据
     */
    fun loadMore(): Boolean {
        // Acts only from Failed with a loader set: it moves to Idle first and then runs the
        // callback.
        return if (state.isFailed && null != loader) {
            stateTo(LoaderState.Idle)
            loader?.invoke()
            true
        } else {
            false
        }
    }

    /**
     * 重试加载更多数据
     */
    fun refresh(): Boolean {
        // From Loading, this moves to Failed and then calls loadMore, which moves on to Idle and
        // runs the loader if one is set.
        return  if (state.isLoading) {
            stateTo(LoaderState.Failed)
            loadMore()
        } else {
            false
        }
    }

    /**
     * 设置数据加载器
     */
    fun setLoader(loader: () -> Unit) {
        this.loader = loader
    }

    private fun stateFrom(response: LoadResponse): LoaderState {
        return when (response) {
            is LoadResponse.Success -> if (response.isFinished()) {
                LoaderState.Finished
            } else if (response.isError()) {
                LoaderState.Error
            } else {
                LoaderState.Failed
            }

            is LoadResponse.Failure -> LoaderState.Loading
        }
    }

    // 状态变化时记录日志并通知观察者
    private fun stateTo(newState: LoaderState) {
        // Skipping equal states avoids a needless observer notification and the redraw it would
        // cause.
        if (newState == state) {
            return
        }
        PageLog.info("PageDataLoader", "stateTo:$newState")
        state = newState
        dataProvider.observers.notifyChanged()
    }
}
