package com.belberio.cpms

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import app.upgrade.UpgradeDialog
import cache.CacheStore
import com.afollestad.materialdialogs.MaterialDialog
import com.analysys.AnalysysAgent
import com.igexin.sdk.PushManager
import cos.CosClient
import oss.OssClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver

/**
 * The work MainActivity starts once the account login reaches it, against the server replacement: the upgrade
 * check, the grey-version switch, the storage clients set up with the server's credentials, the push client id
 * registered for the user, the open event, and the prompt to turn notifications on when they are off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class MainStartFromLoginTest {

    @Test
    fun reachingTheMainPageStartsItsWorkWithTheServer() {
        val driver = AppDriver()
        driver.server.store.config.addProperty("greyVersion", true)
        val notifications = driver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(notifications).setNotificationsEnabled(false)
        // as in a new process: the main page of an earlier test's start set up the storage clients once already
        listOf("initialized", "tencentInitialized").forEach {
            Class.forName("app.core.ImageLoaderKt").getDeclaredField(it).apply { isAccessible = true }.setBoolean(null, false)
        }
        val oss = OssClient.provider
        val cos = CosClient.provider
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)

        driver.waitUntil(what = "the upgrade dialog") { ShadowDialog.getShownDialogs().any { it is UpgradeDialog && it.isShowing } }
        assertEquals("v1.27.0", ShadowDialog.getShownDialogs().filterIsInstance<UpgradeDialog>().last().binding.textVersion.text.toString())
        driver.waitUntil(what = "the grey switch") { CacheStore.getInstance().get("NewAppSwitchUtil") == true }
        driver.waitUntil(what = "the storage clients") { OssClient.provider !== oss && CosClient.provider !== cos }
        assertEquals(listOf("cpms", "cpms-local", "ap-local"), listOf(OssClient.provider!!.getAccessKeyId(), OssClient.provider!!.getAccessKeySecret(), CosClient.provider!!.getRegion()))
        val clientId = PushManager.getInstance().getClientid(driver.app)
        driver.waitUntil(what = "the push registration") {
            driver.server.store.find("pushRegistrations", "10001")?.get("registrationId")?.asString == clientId
        }
        val opened = AnalysysAgent.getTrackedEvents().last { it.name == "CA01001002" }
        assertEquals(listOf("10001", clientId), listOf(opened.properties["user_id"], opened.properties["registration_id"]))

        // notifications are off: the prompt offers the app's notification settings
        val prompt = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last { "去开启" in driver.texts(it.window!!.decorView) }
        driver.tap("去开启", prompt.window!!.decorView)
        assertTrue(generateSequence { shadowOf(driver.app).nextStartedActivity }.any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS })
    }
}
