package app.task.detail

import app.draft.DraftManager
import app.draft.OfflineTaskStore
import app.storage.DiskCache
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import form2.DeviceInfo
import com.blankj.utilcode.util.CacheDiskUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppDriver
import sun.misc.Unsafe

/** The offline cache update that MainActivity schedules once the account login reaches it, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class OfflineCacheUpdateTest {
    @Test
    fun theUpdateKeepsTheUsersOfflineWorkWhereTheOfflinePagesReadIt() {
        val driver = AppDriver()
        // and the disk caches that the writer and the reader opened in earlier tests' apps are opened in this one's
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        fun reopen(holder: Class<*>, name: String, cache: Any) = holder.getDeclaredField(name)
            .let { unsafe.putObject(unsafe.staticFieldBase(it), unsafe.staticFieldOffset(it), cache) }
        reopen(OfflineTaskCacheManager::class.java, "offlineTaskCache", DiskCache.getInstance("OfflineTask"))
        reopen(OfflineTaskStore::class.java, "store", CacheDiskUtils.getInstance("OfflineTask"))
        driver.startToLogin()
        // as in a new process: an earlier start in this JVM ran the update already (and its foreground listener, still
        // registered, runs it again whenever a page of this one starts: reset once the login page is up)
        OfflineTaskCacheManager::class.java.getDeclaredField("lastUpdateTime").apply { isAccessible = true }.setLong(null, 0L)
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
        driver.waitUntil(what = "the plan job, its forms and objects") {
            DraftManager.getTaskItemValue("pti3").isNotEmpty() && OfflineTaskStore.getObjectDetail("d1") != null
        }
        assertEquals(2, OfflineTaskCacheManager.getTaskDetail("pj1")!!.unfinishedTasks!!.size)
        assertTrue("冷水机组巡检表" in DraftManager.getTaskItemValue("pti1"))
        assertEquals("1号冷水机组", (OfflineTaskStore.getObjectDetail("d1") as DeviceInfo).equipmentName)
        assertEquals(null, OfflineTaskStore.getObjectDetail("d3"))

        // the second part runs three seconds later: the user's task items by point, and the to-do list
        driver.later(3_000)
        driver.waitUntil(what = "the task items") { OfflineTaskStore.getMyTasks("d4") != null }
        assertEquals("生活水泵日常巡检", OfflineTaskStore.getMyTasks("d4")!!.single().getTaskName())
        driver.waitUntil(what = "the offline to-do list") { OfflineTaskCacheManagerNew.getOfflineTaskList().isNotEmpty() }
        assertEquals(listOf("WO202401001", "WO202401002"), OfflineTaskCacheManagerNew.getOfflineTaskList().map { it.workOrderId })
    }
}
