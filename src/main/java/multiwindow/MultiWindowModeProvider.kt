package multiwindow

import callback.ResultCallback

/**
 * 多窗口模式切换接口
 */
interface MultiWindowModeProvider {
    /**
     * 开始监听多窗口模式切换
     *
     * @param listener 多窗口模式切换回调接口
     */
    fun addOnMultiWindowModeChangedListener(listener: ResultCallback<MultiWindowModeInfo>)

    /**
     * 取消监听多窗口模式切换
     *
     * @param listener 多窗口模式切换回调接口
     */
    fun removeOnMultiWindowModeChangedListener(listener: ResultCallback<MultiWindowModeInfo>)
}
