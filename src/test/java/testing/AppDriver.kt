package testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.belberio.cpms.AgreementActivity
import com.belberio.cpms.R
import com.belberio.cpms.SplashActivity
import com.belberio.cpms.WelcomeActivity
import com.torrerex.login.view.activity.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import res.Ids
import stubserver.StubServer
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * Drives the app under Robolectric the way a phone runs it: the application of the manifest, the server
 * replacement on this machine, activities started by the app's own navigation (ARouter, startActivity) followed
 * one after another. Tests and the start command (StartRun) share it.
 */
class AppDriver(seed: String = "seed/seed.json") {
    init {
        freshProcess()
    }

    val server: StubServer = StubServer.startLocal(seed)
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<out Activity>>()

    /** The activity on top: the last one started that has not finished. */
    val top: Activity?
        get() = controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }

    /** What the user does on the agreement page: the flag is stored and the services start. */
    fun agree() {
        utils.KeyValueStore.getInstance().put("agreement_agree_new", true)
        app.javaClass.getMethod("releaseServices").invoke(app)
    }

    /**
     * What a new process starts with. Robolectric keeps one class loader for all tests, so the statics that the
     * program fills from its Application (ARouter and its providers, the stores over SharedPreferences, the start-up
     * times) would still hold the last test's. Tests that use this run with a lazy application
     * (@LazyApplication(ON)), created after this reset.
     */
    private fun freshProcess() {
        fun field(cls: String, name: String) = Class.forName(cls).getDeclaredField(name).apply { isAccessible = true }
        field("com.alibaba.android.arouter.launcher.ARouter", "hasInit").set(null, false)
        field("com.alibaba.android.arouter.launcher._ARouter", "hasInit").set(null, false)
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        // stores that objects keep from an earlier test read and write this test's preferences of the same name
        val prefs = field("app.storage.KeyValueStore", "prefs")
        (field("app.storage.KeyValueStore", "stores").get(null) as Map<*, *>).forEach { (name, store) ->
            prefs.set(store, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences::class.java)) { _, method, args ->
                method.invoke(RuntimeEnvironment.getApplication().getSharedPreferences(name as String, 0), *args.orEmpty())
            })
        }
        Class.forName("app.startup.timing.StartupTimer").declaredFields
            .filter { it.type == Long::class.javaPrimitiveType && java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .forEach { it.isAccessible = true; it.setLong(null, 0L) }
        // Bugly, once set up by an earlier test's app, ends the JVM on any uncaught exception; here one is printed
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}"); e.printStackTrace() }
        // the loading dialog the last test left showing belongs to its activity, which is gone
        field("app.dialog3.LoadingDialogHelper", "dialog").set(null, null)
        // the click gate reopens on the last test's looper, which is gone
        ui.click.ClickDebouncer.reset()
        // so does the gallery's: PictureSelector opens once in 600 ms of real time
        field("com.luck.picture.lib.utils.DoubleUtils", "lastClickTime").setLong(null, 0L)
        // and the app's own 500 ms tap guard, kept on the last test's clock
        field("common.DeviceUtils", "lastClickTime").setLong(null, 0L)
        // utilcode keeps the last test's application, with its preferences and its activities
        val utilsApp = field("com.blankj.utilcode.util.Utils", "sApp")
        (utilsApp.get(null) as Application?)?.let {
            Class.forName("com.blankj.utilcode.util.UtilsBridge").getDeclaredMethod("unInit", Application::class.java)
                .apply { isAccessible = true }.invoke(null, it)
        }
        utilsApp.set(null, null)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent ?: Intent(app, cls))
        pauseTop()
        controllers += controller
        controller.setup()
        idle()
        return controller.get()
    }

    /** Runs the main looper and gives background work (network, executors) time to post back. */
    fun idle(millis: Long = 50) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        top?.window?.decorView?.let { if (passOnLayoutRequests(it)) shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * A list bound while its pager page was being swapped in can keep a layout request that never reached its
     * parent (the pager's page stays empty); it is passed on here, as the next frame of a device's window would.
     */
    private fun passOnLayoutRequests(v: View): Boolean {
        val parent = v.parent as? View
        val stale = v.isLayoutRequested && parent != null && !parent.isLayoutRequested
        if (stale) parent!!.requestLayout()
        return (v is ViewGroup && (0 until v.childCount).count { passOnLayoutRequests(v.getChildAt(it)) } > 0) || stale
    }

    /** Advances the main looper's clock, for delayed posts. */
    fun later(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)
        idle()
    }

    fun waitUntil(timeoutMillis: Long = 10_000, what: String = "condition", check: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what " +
                "(${top?.javaClass?.simpleName} shows ${top?.let { texts(it.window.decorView).take(30) }})")
            idle(20)
        }
    }

    /** Starts the next activity the app asked for, if any; returns it. */
    fun followNext(): Activity? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val name = intent.component?.className ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<Activity>
        return launch(cls, intent)
    }

    /** Follows started activities until one of type [cls] is on top. */
    fun <T : Activity> waitFor(cls: Class<T>, timeoutMillis: Long = 10_000): T {
        waitUntil(timeoutMillis, "${cls.simpleName} (on ${top?.javaClass?.simpleName})") {
            while (followNext() != null) Unit
            cls.isInstance(top)
        }
        return cls.cast(top)!!
    }

    /** Brings [page] back to the front once the page it opened has closed, as a device does ([launch] leaves it stopped). */
    fun toFront(page: Activity) {
        controllers.single { it.get() === page }.start().resume()
        idle()
    }

    private fun pauseTop() {
        controllers.lastOrNull { !it.get().isFinishing && !it.get().isDestroyed }?.let { it.pause(); it.stop() }
    }

    /** Where [shot] writes the screens, numbered in the order reached (StartRun); null: nowhere. */
    var screens: File? = null
    private var shots = 0

    fun shot(name: String? = null, activity: Activity? = null) {
        val dir = screens ?: return
        val page = activity ?: top!!
        screenshot(File(dir, "%02d-%s.png".format(++shots, name ?: page.javaClass.simpleName)), page)
    }

    /** Follows the app to the page of type [cls], lets it load and takes its [shot]. */
    fun <T : Activity> reach(cls: Class<T>): T = waitFor(cls).also { idle(300); shot() }

    /** The start as a user goes through it: the splash, agreeing, the welcome page's [button], the login page. */
    fun startToLogin(button: Int = R.id.btnLdap): LoginActivity {
        shot(activity = launch(SplashActivity::class.java))
        reach(AgreementActivity::class.java)
        tap(app.getString(R.string.agree_action))
        reach(WelcomeActivity::class.java).findViewById<View>(button).performClick()
        return reach(LoginActivity::class.java)
    }

    /** Fills the account login page (agreement ticked) and taps its button, which a finger can't while it is off. */
    fun logIn(account: String, password: String) {
        val page = top!!
        page.findViewById<EditText>(Ids.etPhone).setText(account)
        page.findViewById<EditText>(Ids.etPassword).setText(password)
        page.findViewById<CheckBox>(Ids.cbReadProtocol).isChecked = true
        page.findViewById<View>(Ids.btnNext).let { if (it.isEnabled) it.performClick() }
        idle()
    }

    /** Clicks the visible view that shows [text] (or its clickable parent), as a finger would. */
    fun tap(text: String, root: View = top!!.window.decorView) {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root) ?: throw AssertionError("no view shows $text")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        idle()
    }

    /** The latest toast's text; the app's toasts (utilcode's ToastUtils) carry it in their own view. */
    fun latestToast(): String? =
        ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

    fun texts(root: View = top!!.window.decorView): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Writes the top activity's window as a PNG. */
    fun screenshot(file: File, activity: Activity = top!!) {
        val decor = activity.window.decorView
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
