package app.upgrade

import android.os.Looper
import app.network.NetworkEnv
import com.google.gson.Gson
import network.ExtensionInfo
import network.HeadersProvider
import network.NetworkCentral
import com.blankj.utilcode.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The upgrade check MainActivity starts, against the server replacement: it reads the newest version the server keeps. */
@RunWith(RobolectricTestRunner::class)
class UpgradeServiceTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startLocal("seed/seed.json")
        Utils.init(RuntimeEnvironment.getApplication())
        // the app's central as HttpClientModule builds it, with the signed headers of a device that has not logged in
        val headers = object : HeadersProvider {
            override fun getHeaders() = mapOf(
                "cpms" to "",
                "extension-info" to Gson().toJson(ExtensionInfo("device", "model", "cpms", "android", "1", "", "1.0")),
            )
        }
        NetworkCentral.setDefaultCentral(
            NetworkCentral.Builder(RuntimeEnvironment.getApplication()).addDelegate(headers).build { NetworkEnv.fromId(it) })
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theCheckReadsTheServersNewestVersion() {
        var answer: Pair<Boolean, String?>? = null
        UpgradeService().check(RuntimeEnvironment.getApplication(), isShowResult = false) { has, version -> answer = has to version }
        waitFor { answer != null }
        assertEquals(true to "1.25.0", answer)
    }
}
