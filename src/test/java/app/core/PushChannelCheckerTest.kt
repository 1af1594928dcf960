/*
 * Drives PushChannelChecker.runCheck against Robolectric's notification manager and counts the
 * dialogs ShadowDialog has seen. Elapsed time is simulated by writing a backdated last-check time
 * to KeyValueStore. Each check is followed by driver.idle so the dialog is posted before counting.
 */
package app.core

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.storage.KeyValueStore
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver

/** The prompt MainActivity's push check shows while notifications are off: at once, then a day later, then a week later. */
@RunWith(RobolectricTestRunner::class)
class PushChannelCheckerTest {

    @Test
    fun theNotificationPromptComesAtOnceThenAfterADayThenAfterAWeek() {
        val driver = AppDriver()
        Utils.init(driver.app)
        shadowOf(driver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        driver.launch(Activity::class.java)
        val hour = 60 * 60 * 1000L
        // Backdates the stored last-check time by the given hours, runs a check and returns the
        // total number of dialogs shown so far.
        fun checkAfter(hours: Long): Int {
            KeyValueStore.getInstance().putLong("key_channel_importance_check", System.currentTimeMillis() - hours * hour)
            PushChannelChecker.runCheck()
            driver.idle()
            return ShadowDialog.getShownDialogs().size
        }
        val before = ShadowDialog.getShownDialogs().size
        // Worked through: 0 hours gives the first prompt, 23 hours none, 25 hours a second, 6 days
        // none and 8 days a third, each counted above the baseline.
        assertEquals(listOf(1, 1, 2, 2, 3).map { before + it }, listOf(0L, 23, 25, 6 * 24, 8 * 24).map(::checkAfter))
    }

    @Test
    fun thePromptComesWhenNotificationsAreOnButTheReminderChannelIsTurnedDown() {
        val driver = AppDriver()
        Utils.init(driver.app)
        (driver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(NotificationChannel("cpms_work_order_reminder", "工单提醒", NotificationManager.IMPORTANCE_DEFAULT))
        driver.launch(Activity::class.java)
        val before = ShadowDialog.getShownDialogs().size
        PushChannelChecker.runCheck()
        driver.idle()
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size)
    }
}
