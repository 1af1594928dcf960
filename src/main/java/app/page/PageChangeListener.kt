/*
 * Connects a ViewPager2 to the lifecycles of its pages. On each selection, the previously selected
 * page drops to STARTED. The new page goes to RESUMED if it is a LifecycleCardViewModel, and the
 * callback is told either way. Registered as a lifecycle observer, it destroys every such page
 * when the host is destroyed.
 */
package app.page

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import page.core.PageDataProvider
import page.core.getAllCards

/**
 * PageChangeCallback
 * 用于监听页面切换事件，并管理每个页面的生命周期
 */
class PageChangeListener(
    context: Context,
    private val dataProvider: PageDataProvider,
    private val pageSelected: ((PagerInfo) -> Unit)?
) : ViewPager2.OnPageChangeCallback(), DefaultLifecycleObserver {
    /**
     * Held weakly so the listener does not keep the context alive; once it is gone, resume
     * receives null.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private var currentPage: LifecycleCardViewModel<*>? = null

    override fun onPageSelected(position: Int) {
        currentPage?.start()

        val card = dataProvider.getAllCards().getOrNull(position)
        // A card that is not a lifecycle page, or a position past the end, gives null, so no page
        // is started on the next switch.
        val page = card as? LifecycleCardViewModel<*>

        page?.resume(contextRef.get())
        currentPage = page

        pageSelected?.invoke(PagerInfo(position, page))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val itemCount = dataProvider.getAllCards()
        val allPages = itemCount.mapNotNull { it as? LifecycleCardViewModel<*> }
        allPages.forEach { it.destroy(owner) }
    }
}
