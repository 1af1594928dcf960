/*
 * Base for one page-state overlay. It finds or builds its view in a FrameLayout, binds StateData
 * into it, and drives the view's visibility through an observed boolean flag. showLoading and
 * hideLoading set that flag whatever state the view represents.
 */
package state2

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * 页面状态抽象类
 */
abstract class StateView {
    /**
     * Visibility flag for this state; it starts false, so an observed view stays hidden until
     * showLoading is called.
     */
    private val loading = MutableLiveData(false)
    lateinit var reload:()->Unit //方便重新加载数据

    /**
     * 调用此方法以添加页面状态View
     */
    fun attachView(parent:FrameLayout) : View {
        val stateView = getOrCreateView(parent)
        // A view already found in the parent is not added a second time.
        if (stateView.parent == null) parent.addView(stateView)
        return stateView
    }

    /**
     * 软加载页面状态:如果子类实现了相关方法，它会自动将状态与之绑定
     */
    fun updateState(stateView: View, state: StateData) {
        bindState(stateView, state)
    }

    /**
     * Each call adds another observer on the flag, and LiveData observe must run on the main
     * thread. The returned view always gets centred wrap-content layout params, replacing any it
     * had.
     */
    private fun getOrCreateView(parent: FrameLayout): View {
        // A view already in the parent under this id (another state's view of the same layout) is
        // shared; either way this state's flag drives its visibility, when the context is a
        // LifecycleOwner.
        return (parent.findViewById<View>(getLayoutId()) ?: createView(parent)).apply {
            (context as? LifecycleOwner)?.let { owner ->
                loading.observe(owner) { visibility = if (it) View.VISIBLE else View.GONE }
            }
        }.wrapContent()
    }

    fun hideLoading() {
        loading.value = false
    }

    fun showLoading() {
        loading.value = true
    }

    fun invokeReload() {
        // Does nothing until a reload action has been assigned.
        if (::reload.isInitialized) reload.invoke()
    }

    protected fun View.wrapContent(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) : View {
        this.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            setMargins(left, top, right, bottom)
        }
        return this
    }

    /**
     * 资源Id：
     * 如果子类需要绑定状态数据需要确保本方法返回的资源ID与createView()方法中对应的资源ID一致
     */
    abstract fun getLayoutId(): Int

    /**
     * 页面状态的UI
     */
    protected open fun createView(parent: FrameLayout): View {
        return LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
    }

    /**
     * 绑定页面状态数据
     */
    abstract fun bindState(stateView: View, state: StateData)




}
