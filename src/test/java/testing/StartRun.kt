package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.belberio.cpms.AgreementActivity
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.belberio.cpms.SplashActivity
import com.belberio.cpms.WelcomeActivity
import com.torrerex.login.view.activity.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (README): runs the program from SplashActivity against the server replacement with the seed
 * given by -Dseed, does what a first-time user does on each page (agree, account login with -Daccount and
 * -Dpassword, each tab of the main page) and writes a PNG of every screen it reaches to target/screens/, numbered in
 * the order reached.
 */
@RunWith(RobolectricTestRunner::class)
class StartRun {
    private val out = File(System.getProperty("screens", "target/screens"))
    private var shot = 0

    @Test
    fun run() {
        out.mkdirs()
        out.listFiles()?.forEach { it.delete() }
        val driver = AppDriver(System.getProperty("seed", "seed/seed.json"))
        driver.launch(SplashActivity::class.java)
        capture(driver, "SplashActivity")
        driver.later(1_000)

        capture(driver, driver.waitFor(AgreementActivity::class.java))
        click(driver.top!!, driver.app.getString(R.string.agree_action))

        val welcome = driver.waitFor(WelcomeActivity::class.java)
        capture(driver, welcome)
        welcome.findViewById<View>(R.id.btnLdap).performClick()

        val login = driver.waitFor(LoginActivity::class.java)
        capture(driver, login)
        login.findViewById<EditText>(R.id.etPhone).setText(System.getProperty("account", "admin"))
        login.findViewById<EditText>(R.id.etPassword).setText(System.getProperty("password", "admin123"))
        login.findViewById<CompoundButton>(R.id.cbReadProtocol).isChecked = true
        driver.idle()
        capture(driver, login, "LoginActivity-filled")
        login.findViewById<View>(R.id.btnNext).performClick()

        val main = driver.waitFor(MainActivity::class.java, 20_000)
        driver.idle(500)
        val tabs = main.findViewById<ViewGroup>(R.id.customTabContainer)
        for (i in 0 until tabs.childCount) {
            tabs.getChildAt(i).performClick()
            driver.idle(500)
            val label = (tabs.getChildAt(i) as? ViewGroup)?.let { texts(it) }?.firstOrNull() ?: "tab$i"
            capture(driver, main, "MainActivity-tab$i-$label")
        }
        println("start: screens in ${out.path}: " + out.list()?.sorted()?.joinToString())
    }

    private fun capture(driver: AppDriver, activity: Activity, name: String = activity.javaClass.simpleName) {
        driver.screenshot(File(out, "%02d-%s.png".format(++shot, name)), activity)
        println("start: screen ${shot}: $name: " + driver.texts(activity.window.decorView).take(12))
    }

    private fun capture(driver: AppDriver, name: String) = capture(driver, driver.top!!, name)

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(activity: Activity, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        (find(activity.window.decorView) ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}")).performClick()
    }
}
