package zzprobe
import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class X5ProbeTest {
    @Test fun make() {
        val ctx = RuntimeEnvironment.getApplication()
        val w = com.tencent.smtt.sdk.WebView(ctx)
        w.settings.javaScriptEnabled = true
        w.addJavascriptInterface(object { @android.webkit.JavascriptInterface fun send(s: String) {} }, "X")
        w.loadUrl("http://127.0.0.1/x")
        w.evaluateJavascript("1+1", null)
        println("X5 view: " + w.view + " isX5=" + w.isX5Core + " url=" + w.url)
        val inner = w.view as? android.webkit.WebView
        if (inner != null) println("shadow last url " + Shadows.shadowOf(inner).lastLoadedUrl + " js " + Shadows.shadowOf(inner).lastEvaluatedJavascript)
    }
}
