/*
 * Hosts a StatusPage2View in a bare activity and drives it through a data source whose requests
 * the test collects and answers by hand. Answers are built from one-character text cards that the
 * provider turns into view models. Laying the view out reveals the loader card, which makes the
 * view ask for the next page with the context the previous answer gave. The tests check that
 * loading stops at a page with no next context, and that empty and failed answers show the
 * built-in state texts.
 */
package com.belberio.lib.page2.mixc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.card.text.TextCardViewModel
import app.page.createPageProvider
import com.belberio.lib.page2.card.general.text.TextModel
import com.belberio.lib.page2.model.CardModel
import com.belberio.lib.page2.model.PageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import page.core.PageRequester.PageRequest
import page.core.load
import state2.StateData
import state2.StateFactory

/**
 * A server-described page in the page view: its cards show, the loader card at the end asks for the next
 * page until there is none, and an empty or failed answer shows its state.
 */
@RunWith(RobolectricTestRunner::class)
class StatusPage2ViewTest {

    /**
     * StateFactory is process-wide, so its factories are reset to ones that return null before
     * this test's view is built.
     */
    init {
        // the built-in states, whatever module another test registered (CardModuleInitializer sets its own)
        StateFactory.setStateDataFactory { _, _ -> null }
        StateFactory.setViewModelFactory { null }
    }

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val pageView = StatusPage2View(activity).also { activity.setContentView(it) }
    private val requests = mutableListOf<PageRequest>()
    /**
     * Only card type 7000 gets a view model, a text card; other types map to null.
     */
    private val provider = createPageProvider { if (it.cardType == 7000) TextCardViewModel(it) else null }

    /**
     * Each text becomes a type-7000 card. A null next gives no next page context, which marks the
     * last page, and a number becomes pageNum.
     */
    private fun page(vararg texts: String, next: Int?) = PageModel(
        items = texts.map { CardModel(type = 7000, item = TextModel(it)) },
        nextPageContext = next?.let { hashMapOf<String, Any>("pageNum" to it) }
    )

    /**
     * Idles the main looper three times before walking the tree, so chained posts also finish.
     * Texts under any view that is not VISIBLE are skipped.
     */
    private fun visibleTexts(): List<String> {
        repeat(3) { ShadowLooper.idleMainLooper() }
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(pageView)
        return texts
    }

    /**
     * A fixed 720×4000 px measure and layout, so the rows and the loader card at the end get laid
     * out.
     */
    private fun layOut() {
        pageView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        pageView.layout(0, 0, 720, 4000)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun pagesLoadUntilTheLastOne() {
        // Each request the view makes is recorded and stays open until the test answers it with
        // succeed or fail.
        val source = pageView.createDataSource(provider) { requests += it }
        source.load()
        requests.last().succeed(page("一", "二", next = 2))
        layOut()
        // the loader card at the end asked for the next page with the context the answer gave
        assertEquals(2, requests.size)
        assertEquals(2, requests.last().pageContext["pageNum"])
        requests.last().succeed(page("三", next = null))
        layOut()
        // Keeping only one-character texts leaves the card texts and drops any state or loader
        // text.
        assertEquals(listOf("一", "二", "三"), visibleTexts().filter { it.length == 1 })
        assertEquals(provider.itemCount, pageView.pageView.adapter!!.itemCount)
        // An answer with no next context makes no third request, even after another layout.
        assertEquals(2, requests.size)
    }

    @Test
    fun emptyAndFailedAnswersShowTheirStates() {
        val source = pageView.createDataSource(provider) { requests += it }
        source.load()
        // A successful answer with no items shows the empty state's text.
        requests.last().succeed(PageModel(items = emptyList()))
        assertTrue(visibleTexts().contains(StateData.emptyState.text))

        // reload sends a new request, and a 500 failure on it shows the error state's text.
        source.reload()
        requests.last().fail(500, "服务异常")
        assertTrue(visibleTexts().contains(StateData.errorState.text))
        // Two requests in all, and the failure left the adapter with no rows.
        assertTrue(requests.size == 2 && (pageView.pageView.adapter as RecyclerView.Adapter<*>).itemCount == 0)
    }
}
