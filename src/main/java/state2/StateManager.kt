/*
 * Switches a FrameLayout between loading, empty, error and no overlay. It logs each change and
 * hides the other state views before showing the requested one. State data comes from this
 * instance's factory first, then the global StateFactory one, then the built-in presets.
 */
package state2

import android.widget.FrameLayout
import app.page.PageLog
import page.core.LoadResponse

/**
 * 状态控制器
 */
class StateManager(root: FrameLayout) {
    /**
     * Created on the first state call, so a global view factory must be set before then to take
     * effect.
     */
    private val holder by lazy {
        StatusViewModelHolder(root)
    }
    private var factory: ((StateType,String?)->StateData?)? =null

    private fun getEmptyData() : StateData {
        return factory?.invoke(StateType.EMPTY, null)?: StateFactory.createStateData(StateType.EMPTY)?: StateData.emptyState
    }

    private fun getErrorData(response:LoadResponse.Failure) : StateData {
        // For a failure with message m, both factories receive m, but the built-in errorState
        // fallback ignores it.
        return factory?.invoke(StateType.ERROR, response.message)?: StateFactory.createStateData(StateType.ERROR,response.message)?: StateData.errorState
    }

    fun setStateDataFactory(factory: (StateType, String?) -> StateData?) {
        this.factory = factory
    }


    /**
     * 默认状态
     */
    fun showDefault() {
        PageLog.log("stateToDefault")
        holder.hideLoading()
        holder.hideEmpty()
        holder.hideError()
    }

    /**
     * 空页面状态
     */
    fun showEmpty() {
        PageLog.log("stateToEmpty")
        holder.hideLoading()
        holder.hideError()
        holder.showEmpty(getEmptyData())
    }

    /**
     * 异常页面状态
     */
    fun showError(response:LoadResponse.Failure, reload: () -> Unit) {
        PageLog.log("stateToError")
        holder.hideLoading()
        holder.hideEmpty()
        holder.showError(getErrorData(response), reload)
    }

    /**
     * 加载中页面状态
     */
    fun showLoading() {
        PageLog.log("stateToLoading")
        holder.hideEmpty()
        holder.hideError()
        holder.showLoading()
    }

}
