package page.card

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.card.CardModelDeserializer
import app.core.RsaEncryptor
import app.network.NetworkEnv
import app.page.card3.GridSpacingDecoration
import app.util.collect
import auth.AuthApi
import auth.LoginRequest
import com.belberio.lib.page.layout.Layout
import com.belberio.lib.page2.mixc.StatusPage2View
import com.google.gson.Gson
import debug.DebugConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.ExtensionInfo
import network.HeadersProvider
import network.NetworkCentral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import page.core.PageDataSource
import stubserver.StubServer

/**
 * A server-described page through CardPageApi.fetchPage against the server replacement, wired the way SubpageCard
 * wires it: the cards that the registries of CardModuleInitializer know show, the page loads more as its end
 * comes into view, and a page the server refuses shows the error state.
 */
@RunWith(RobolectricTestRunner::class)
class CardPageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var api: CardPageApi
    private var token = ""
    private val requests = mutableListOf<HashMap<String, Any>>()

    private val headers = object : HeadersProvider {
        override fun getHeaders() = mapOf(
            "cpms" to token,
            "extension-info" to Gson().toJson(ExtensionInfo("device", "model", "cpms", "android", "1", "", "1.0")),
        )
    }

    @Before
    fun setUp() {
        StubServer.startLocal("seed/seed.json")
        val central = NetworkCentral.Builder(app).addDelegate(headers).build { NetworkEnv.fromId(it) }
        NetworkCentral.setDefaultCentral(central)
        val auth = central.createService(AuthApi::class.java)
        token = runBlocking {
            val key = auth.getRsaKey().first().data!!
            auth.login(LoginRequest("zhangwei", RsaEncryptor.encrypt("Cpms@2024", key), 1)).first().data!!.tokenValue
        }
        api = central.createService(CardPageApi::class.java)
        CardModuleInitializer().onCreate(app)
        // the notice board's text cards (7000) carry their text as the item; its module registers that, as ShopModuleInit does its cards
        CardModelDeserializer.instance.registerClass(7000, String::class.java)
    }

    private fun open(url: String): Pair<StatusPage2View, PageDataSource> {
        val view = StatusPage2View(activity).also { activity.setContentView(it) }
        val source = view.createDataSource { req ->
            requests += HashMap(req.pageContext)
            api.fetchPage(url, req.pageContext).collect(activity.lifecycleScope) { req.applyPageResponse(it) }
        }
        return view to source
    }

    /** Lays the page out and lets answers of the server replacement arrive, until [done] or a timeout. */
    private fun settle(view: StatusPage2View, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        do {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 720, 4000)
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    @Test
    fun theServersPageShowsItsCardsAndLoadsMoreToTheEnd() {
        val cards = listOf("本周巡检 12 项", "待处理报修 3 单", "设备保养 5 台", "租户投诉 1 起", "装修许可 2 份")
        val (view, source) = open("cpms-backend-for-frontend/page/notice/board")
        source.refresh(hashMapOf("pageNum" to 1, "pageSize" to 2))
        settle(view) { texts(view).containsAll(cards) }
        assertEquals(cards, texts(view).filter { it in cards })
        // three pages of two, each asked with the context that the answer before it gave
        assertEquals(listOf(1, 2, 3), requests.map { (it["pageNum"] as Number).toInt() })
    }

    @Test
    fun aPageTheServerRefusesShowsTheErrorState() {
        val (view, source) = open("cpms-backend-for-frontend/page/unknown")
        source.refresh(hashMapOf("pageNum" to 1))
        val expected = "请求数据异常,请重试"
        settle(view) { expected in texts(view) }
        assertTrue(!DebugConfig.isDebug() && expected in texts(view))
        assertEquals(1, requests.size)
    }

    @Test
    fun aGridsFirstAndLastCardsLineUpWithTheOthers() {
        val decoration = GridSpacingDecoration(Layout(cardColumnSpace = 8, cardRowSpace = 8), 3)
        fun offsets(index: Int, count: Int) = Rect().also { decoration.computeOffsets(it, View(activity), index, count) }
        // three cards in three columns: the last is spaced like the middle one of its row
        assertEquals(offsets(1, 3), offsets(2, 3))
        // six cards: the first card is spaced like the one below it in its column
        assertEquals(offsets(3, 6).left, offsets(0, 6).left)
    }
}
