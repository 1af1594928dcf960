package page.core

import com.belberio.lib.page2.model.PageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import page.core.PageRequester.PageRequest
import page.core.PageRequester.RequestType

/** The paging rules of a page request: which context each request carries and when a next page exists. */
class PageRequesterTest {

    private val sent = mutableListOf<PageRequest>()
    private val answers = mutableListOf<LoadResponse>()
    private val requester = PageRequester { sent += it }
    private val callback: (PageRequest, LoadResponse) -> Unit = { _, response -> answers += response }

    @Test
    fun aNextPageFollowsTheLastSuccessfulAnswer() {
        requester.request(RequestType.NEXT, null, callback)
        assertTrue(sent.isEmpty())
        assertEquals(-1, (answers.single() as LoadResponse.Failure).code)

        requester.request(RequestType.REFRESH, hashMapOf("pageNum" to 1), callback)
        sent.last().succeed(PageModel(nextPageContext = hashMapOf("pageNum" to 2)))
        requester.request(RequestType.NEXT, null, callback)
        assertEquals(2, sent.last().pageContext["pageNum"])

        // a failed page keeps the next context, so the same page can be asked again
        sent.last().fail(500, "boom")
        requester.request(RequestType.NEXT, null, callback)
        assertEquals(2, sent.last().pageContext["pageNum"])

        // the last page has no next context
        sent.last().succeed(PageModel(nextPageContext = null))
        assertTrue((answers.last() as LoadResponse.Success).isFinished())
        val before = sent.size
        requester.request(RequestType.NEXT, null, callback)
        assertEquals(before, sent.size)
    }

    @Test
    fun aPullReusesTheRefreshContext() {
        requester.request(RequestType.REFRESH, hashMapOf("keyword" to "店"), callback)
        requester.request(RequestType.PULL, null, callback)
        assertEquals("店", sent.last().pageContext["keyword"])
        assertEquals(RequestType.PULL, sent.last().requestType)
    }
}
