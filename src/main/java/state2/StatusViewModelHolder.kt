/*
 * Keeps the empty, error and loading state views for one root, resolved from StateFactory when the
 * holder is constructed. Each view is attached to the root only the first time its state is shown.
 * Showing binds the data before raising the visibility flag. Hiding only lowers the flag and never
 * creates a view.
 */
package state2

import android.view.View
import android.widget.FrameLayout

/**
 * 页面状态View持有者
 */
data class StatusViewModelHolder(private val root: FrameLayout) {
    private val emptyView = StateFactory.getStateView(StateType.EMPTY)
    private val errorView = StateFactory.getStateView(StateType.ERROR)
    private val loadingView = StateFactory.getStateView(StateType.LOADING)

    val emptyLayout by lazy { emptyView.attachView(root) }
    val errorLayout by lazy { errorView.attachView(root) }
    val loadingLayout by lazy { loadingView.attachView(root) }


    /**
     * 隐藏页面状态：
     * 这里因为自定义的页面状态可能多种多样，所以直接调用StateView提供的hideLoading()
     * 来控制页面状态的显与隐。
     */

    fun hideEmpty() {
        emptyView.hideLoading()
    }

    fun hideError() {
        errorView.hideLoading()
    }

    fun hideLoading() {
        loadingView.hideLoading()
    }

    /**
     * 显示页面状态：
     * 先调用updateState()更新页面状态，然后调用showLoading()来显示页面状态
     */

    fun showEmpty(emptyState: StateData) {
        emptyView.updateState(emptyLayout, emptyState)
        emptyView.showLoading()
    }

    fun showError(errorState: StateData, reload: () -> Unit) {
        // Each showError replaces the stored reload action with the latest one.
        errorView.reload = reload
        errorView.updateState(errorLayout, errorState)
        errorView.showLoading()
    }

    fun showLoading() {
        loadingView.updateState(loadingLayout, StateData.loadingState)
        loadingView.showLoading()
    }

}
