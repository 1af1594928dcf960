/*
 * A FrameLayout that pairs a PullDataPageView with a StateViewModel, so paging, the pull spinner
 * and the loading or error state views share one load. loadData adds the pull view once and
 * attaches the state view from the params. It mirrors the view model's refreshing state onto the
 * spinner, then binds the data provider with a requester whose retry reloads in mode 1.
 * stateViewModel stays null until loadData runs.
 */
package com.belberio.lib.page.mixc

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.page.recycler2.CardDataSource
import com.belberio.lib.page.data.PageParam
import app.page4.PageLoadListener
import page.PageLoader
import pagestate.PaddingWrapper
import pagestate.StateViewModel
import stateparam.PageStateParam
import stateview.attach
import stateview.createRetryListener

/**
 * 内置 State  视图的数据页面容器
 */
class StateDataPageView : FrameLayout {
    /**
     * Created with this container's context on first use; it becomes a child only in loadData.
     */
    val pullPageView: PullDataPageView by lazy { PullDataPageView(context) }
    var stateViewModel: StateViewModel? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * 加载数据
     */
    fun loadData(params: PageStateParam, requester: (PageParam, PageLoadListener) -> Unit): CardDataSource {
        // Repeated loadData calls reuse the already added pull view.
        if (pullPageView.parent == null) {
            addView(PaddingWrapper.wrap(pullPageView))
        }

        // 绑定 State View Model
        val viewModel = attach(params.loadingProvider())

        // 将通用状态值设置到 PullDataPageView 中
        (context.findStateOwner())
            ?.let {
                // Registered only when the context itself is a LifecycleOwner; each loadData call
                // adds another observer.
                viewModel.refreshingState()
                    .observe(it) { isFetching -> pullPageView.isRefreshing = isFetching }
            }
        stateViewModel = viewModel

        // 根据当前参数绑定数据源，点击重试时重新加载
        return pullPageView.bindDataProvider(
            params.dataProvider(),
            params.layoutInfo(),
            params.onComplete(),
            PageLoader(
                requester,
                viewModel.createRetryListener(params.retryClickAction()) {
                    // Retry reloads in mode 1, so loadPage does not force the spinner on, and it
                    // reuses the same onComplete.
                    pullPageView.loadPage(1, params.onComplete())
                }
            )
        )
    }

    /**
     * 获取 Context 对应的 LifecycleOwner
     */
    fun Context?.findStateOwner(): LifecycleOwner? {
        // Only the context itself is checked; a wrapping context returns null, and the spinner
        // then stays unsynced.
        if (this is LifecycleOwner) {
            return this
        }
        return null
    }

}
