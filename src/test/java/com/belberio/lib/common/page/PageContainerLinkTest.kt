/*
 * Checks the page container from two sides. First, a cpms native_page link handed to
 * UrlSchemeRouter must start PageContainerActivity showing the title and empty prompt the link
 * carries. Second, the container's view model must cope with a second refresh while the first load
 * is still pending. The second test starts no activity. It binds a PageSource whose load waits on
 * a CompletableDeferred that is never completed, so every load stays open.
 */
package com.belberio.lib.common.page

import android.os.Looper
import app.router.UrlSchemeRouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import page.PageContainerViewModel
import paging.PageSource
import router.RouterHelper
import testing.AppDriver

/** The page container as a link opens it (a push click or an h5 page hands its link to the URL-scheme router). */
@RunWith(RobolectricTestRunner::class)
class PageContainerLinkTest {

    @Test
    fun aLinkOpensTheContainerUnderItsTitleOnItsEmptyPrompt() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        // start() returns true when the router accepted the link and began opening its page.
        assertTrue(UrlSchemeRouter.createRequest(
            "cpms://native_page?jump_url=%2Fpage%2Fgo%2Factivity&pageTitle=%E5%B7%A1%E6%A3%80%E8%AE%B0%E5%BD%95&pageEmptyPrompt=%E6%9A%82%E6%97%A0%E8%AE%B0%E5%BD%95"
        ).start())
        driver.waitFor(PageContainerActivity::class.java)
        driver.waitUntil(what = "the empty prompt") { "暂无记录" in driver.texts() }
        assertTrue("巡检记录" in driver.texts())
    }

    @Test
    fun aRefreshDuringALoadShowsNoErrorAndKeepsLoading() {
        val rows = CompletableDeferred<Pair<List<String>, Int>>()
        val model = PageContainerViewModel()
        model.bindSource(object : PageSource<String>() {
            override val layoutId = android.R.layout.simple_list_item_1
            override suspend fun load(pageNum: Int, pageSize: Int) = rows.await()
            override fun bind(holder: BaseViewHolder, item: String) {}
        })
        // Two refreshes run back to back while the first load is suspended. After the looper
        // drains, no error value may be posted and loading must still read true.
        model.refresh()
        model.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(model.errorLiveData.value)
        assertEquals(true, model.loadingLiveData.value)
    }
}
