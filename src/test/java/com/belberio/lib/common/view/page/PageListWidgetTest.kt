/*
 * Puts a PageListWidget into an activity with an adapter that turns mock models, and one visit
 * path, into cards. It feeds the widget page responses directly through bindResponse. A loader
 * lambda counts the loads the widget requests. The tests check the row order and the replacement
 * of rows on a first page. They also check that empty, refused and failed responses show their
 * state views, and that retry calls the loader again.
 */
package com.belberio.lib.common.view.page

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.adapter.BaseRecyclerAdapter
import app.workbench.MockDataCard
import app.workbench.MockDataModel
import com.belberio.cpms.R
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.page.operation.Operation
import com.mikepenz.fastadapter.GenericItem
import network.ResponseResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pagelist.VisitPage

/**
 * The list the workbench's home cards live in: a page's items, then its groups' cards, replace the rows of a first
 * page; an empty or refused page shows its state, and a failed one offers a retry that loads again.
 */
@RunWith(RobolectricTestRunner::class)
class PageListWidgetTest {
    /**
     * The activity is only created, not started or resumed, and gets the app theme before the
     * widget inflates.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        .apply { setTheme(R.style.AppTheme) }
    private val widget = PageListWidget(activity, null).also { activity.setContentView(it) }
    /**
     * MockDataModel rows become cards, and a VisitPage whose path is /task/go/list becomes the
     * card of model -1. Any other model maps to null.
     */
    private val adapter = BaseRecyclerAdapter<Any, GenericItem?> { model ->
        // a visit row shows as the card of model -1
        (model as? MockDataModel)?.let { MockDataCard(it) } ?: (model as? VisitPage)?.takeIf { it.path == "/task/go/list" }?.let { MockDataCard(MockDataModel(-1)) }
    }
    /**
     * Counts the widget's calls to the loader passed to init.
     */
    private var loads = 0

    /**
     * Wraps a mock model in a card of type 999.
     */
    private fun card(n: Int) = CardModel<Any>(cardType = 999, item = MockDataModel(n))

    /**
     * Idles the main looper, then gathers the non-empty texts of visible views depth-first. A view
     * that is not VISIBLE hides its whole subtree.
     */
    private fun texts(): List<String> {
        ShadowLooper.idleMainLooper()
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(widget)
        return out
    }

    @Test
    fun itemsThenGroupCardsReplaceTheRowsAndAVisitOperationBecomesARow() {
        widget.init(adapter, pagination = false) { loads++ }
        // Of the two visit operations only the /task/go/list one maps to a row; the expected
        // models hold a single -1 row.
        val visit = CardModel<Any>(cardType = 1000000, operations = mapOf(
            "whole" to Operation("visit", hashMapOf("path" to "/task/go/list", "pageContext" to null)),
            "other" to Operation("visit", hashMapOf("path" to "/ignored")),
        ))
        val page = PageModel<Any>(items = arrayListOf(card(1), visit),
            groups = arrayListOf(CardGroupModel(cards = arrayListOf(card(2), card(3)))))
        widget.bindResponse(ResponseResult(200, "", page))
        // Order is the page's items first, including the visit row, then each group's cards.
        assertEquals(listOf(MockDataModel(1), MockDataModel(-1), MockDataModel(2), MockDataModel(3)), adapter.models)

        // a first page again: the earlier rows go
        widget.bindResponse(ResponseResult(200, "", PageModel<Any>(items = arrayListOf(card(4)))))
        assertEquals(listOf(MockDataModel(4)), adapter.models)
        // The count stays at one after two bound responses, so binding a response does not itself
        // call the loader.
        assertEquals(1, loads)
    }

    @Test
    fun emptyRefusedAndFailedPagesShowTheirStatesAndRetryLoadsAgain() {
        widget.setEmptyTips("暂无待办")
        widget.init(adapter, pagination = false) { loads++ }
        // A successful but empty page shows the text set through setEmptyTips.
        widget.bindResponse(ResponseResult(200, "", PageModel<Any>()))
        assertTrue(texts().toString(), "暂无待办" in texts())

        // Code 1080 shows 暂无权限 even though the message passed is "no".
        widget.bindResponse(ResponseResult(1080, "no", PageModel<Any>()))
        assertTrue(texts().toString(), "暂无权限" in texts())

        // A failed response with no page shows its own message as the error text.
        widget.bindResponse(ResponseResult(500, "服务繁忙", null))
        assertTrue(texts().toString(), "服务繁忙" in texts())
        assertEquals(1, loads)
        // Retry calls the loader once more and clears the error message from view.
        activity.findViewById<View>(R.id.retry).performClick()
        assertEquals(2, loads)
        assertTrue(texts().toString(), "服务繁忙" !in texts())
    }
}
