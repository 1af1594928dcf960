/*
 * Gives a card view model its own AndroidX lifecycle so that a pager page can be moved between
 * CREATED, STARTED, RESUMED and DESTROYED by outside calls. onCreate sets CREATED, start drops a
 * page back to STARTED when it loses focus, resume raises it to RESUMED and passes a context, and
 * destroy ends it. Subclasses react through the open hooks.
 */
package app.page

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleOwner
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import page.core.GroupDataProvider

/**
 * 约束子页的生命周期
 */
abstract class LifecycleCardViewModel<T>(builder: CardBuilder) : GenericCardViewModel<T>(builder), LifecycleOwner {

    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    override fun onCreate(groupDataProvider: GroupDataProvider) {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun destroy(owner: LifecycleOwner) {
        // A second call finds DESTROYED and returns here, so onLifecycleDestroyed is not run
        // again.
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) return
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        onLifecycleDestroyed(owner)
    }

    open fun onLifecycleDestroyed(owner: LifecycleOwner) {
    }

    /**
     * 离开当前Tab时，状态回到 STARTED
     */
    fun start() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        onStarted()
    }

    open fun onStarted() {
    }

    /**
     * 切换到当前的Tab
     */
    fun resume(context: Context?) {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        // A null context still leaves the state at RESUMED, but onContextAttached is skipped.
        context?.let {
            onContextAttached(it)
        }
    }

    open fun onPaused() {
    }

    open fun onContextAttached(context: Context) {
    }

    abstract fun getPageName(): String

    override fun getLifecycle(): Lifecycle = lifecycleRegistry
}
