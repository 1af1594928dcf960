/*
 * A process-wide registry that resolves state views and state data. It prefers factories installed
 * from outside and falls back to built-in views. An installed factory replaces the earlier one and
 * applies only to views resolved after it is set.
 */
package state2

/**
 * 工厂模式创建各种不同的页面状态
 */
object StateFactory {
    /**
     * 外部创建StateView的实现
     */
    private lateinit var viewModelFactory:(StateType)->StateView?
    /**
     * 外部创建StateData的实现
     */
    private lateinit var stateDataFactory:(StateType,String?)->StateData?

    /**
     * 创建StateView：
     * 内部默认实现
     */
    private fun createStateView(type: StateType) : StateView {
        return when(type) {
            // Only LOADING gets its own view; DEFAULT, EMPTY and ERROR all get an EmptyStateView,
            // so with no external factory the error state reuses the empty layout.
            StateType.LOADING -> LoadingView()
            else -> EmptyStateView()
        }
    }

    /**
     * 创建StateData：
     * 走外部提供的实现，外部未提供则返回null
     */
    fun createStateData(type: StateType, errMsg:String?=null) : StateData? {
        return if (::stateDataFactory.isInitialized) stateDataFactory.invoke(type, errMsg) else null
    }

    /**
     * 获取页面状态：
     * 外部提供的实现未获取到则使用内部（createStateView）的实现
     */
    fun getStateView(type: StateType) : StateView {
        return (if (::viewModelFactory.isInitialized) viewModelFactory.invoke(type) else null)?: createStateView(type)
    }

    fun setStateDataFactory(factory: (StateType, String?) -> StateData?) {
        stateDataFactory = factory
    }

    fun setViewModelFactory(factory: (StateType) -> StateView?) {
        viewModelFactory = factory
    }


}
