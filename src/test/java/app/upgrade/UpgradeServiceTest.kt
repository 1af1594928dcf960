package app.upgrade

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.network.NetworkEnv
import com.google.gson.Gson
import network.ExtensionInfo
import network.HeadersProvider
import network.NetworkCentral
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The upgrade check MainActivity starts, against the server replacement: it reads the newest version the server keeps. */
@RunWith(RobolectricTestRunner::class)
class UpgradeServiceTest {
    @Before
    fun setUp() {
        // one server for the process: the service keeps the api of its first check
        StubServer.startLocal("seed/seed.json")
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
        assertEquals(true to "1.27.0", answer)
    }

    @Test
    fun aNewerForcedVersionIsOfferedInTheDialogOnTheTopPage() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        UpgradeService().check(RuntimeEnvironment.getApplication())
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val binding = (ShadowDialog.getLatestDialog() as UpgradeDialog).binding
        assertEquals("v1.27.0", binding.textVersion.text.toString())
        // forced: no close button, and the download starts from the dialog
        assertEquals(View.GONE, binding.btnClose.visibility)
        assertEquals("立即升级", binding.btnUpgrade.text.toString())
    }
}
