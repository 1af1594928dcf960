/*
 * A shared setUp starts a fresh AppDriver, walks it to the login page, signs in with the seeded
 * account and waits for MainActivity. Each test therefore begins on the main page with no tab
 * tapped. One test checks the workbench's app tiles and that tapping one opens TaskListActivity.
 * The other switches to the shop tab and checks which shops it lists.
 */
package com.belberio.cpms

import com.belberio.cpms.task.view.TaskListActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppDriver

/** The main page's server-driven tabs after the login: their page cards arrive as the models their card types name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class MainTabCardsTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
    }

    @Test
    fun theWorkbenchShowsTheFavouriteAppsAndATileOpensItsPage() {
        val tiles = listOf("报事报修", "工单列表", "抄表", "更多")
        // The tiles arrive after MainActivity is up, so the check polls with waitUntil instead of
        // asserting once.
        driver.waitUntil(what = "the app tiles") { driver.texts().containsAll(tiles) }
        assertTrue(driver.texts().contains("待办工单"))
        driver.tap("工单列表")
        driver.waitFor(TaskListActivity::class.java)
    }

    @Test
    fun theShopTabListsTheProjectsShops() {
        // The tab is found by its resource string, so the tap follows the tab's label rather than
        // its position.
        driver.tap(driver.app.getString(R.string.tab_shop))
        driver.waitUntil(what = "the shops") { driver.texts().containsAll(listOf("川味小馆·L1-01", "麦香烘焙·L1-02")) }
        // startsWith rejects that shop under any text that follows its name.
        assertTrue(driver.texts().none { it.startsWith("江畔咖啡") })
    }
}
