/*
 * Drives the device list, its status filter, its search and the device detail page through the app
 * router inside Robolectric, against the fake server that AppDriver runs. setUp makes a fresh
 * driver for every test, then initialises the router with that driver's application and signs in,
 * so the driver must exist before the router. Results are read either from the activities' view
 * models, reached through ViewModelProvider on the same activity, or from the texts on screen.
 * Anything that depends on a server reply is awaited with waitUntil rather than checked at once.
 */
package com.belberio.cpms.module_device

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import app.device.list.DeviceListViewModel
import app.device.list.DeviceSearchViewModel
import com.belberio.cpms.module_device.view.DeviceFilterActivity
import com.belberio.cpms.module_device.view.DeviceListActivityV2
import com.belberio.cpms.module_device.view.DeviceSearchActivity
import com.belberio.cpms.module_device.view.deviceinfo.DeviceInfoDetailActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The device list as the workbench opens it: the seeded devices of the first type, a tag narrows them, a row opens one; its search finds one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceListTest {
    /**
     * A new AppDriver is made in setUp for each test, so rows a test inserts into
     * driver.server.store, such as the extra chillers below, go to that test's driver only.
     */
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
    }

    @Test
    fun listNarrowsByTypeAndOpensTheChosenDevice() {
        RouterHelper.getInstance().build("/device/go/list").navigation()
        val list = driver.waitFor(DeviceListActivityV2::class.java)
        // ViewModelProvider on the activity returns the view model instance the activity already
        // holds, so this is the adapter the list actually fills.
        val adapter = ViewModelProvider(list)[DeviceListViewModel::class.java].deviceAdapter
        // names() reads adapter.data again on every call, so each waitUntil check sees the rows as
        // they are at that moment.
        fun names() = adapter.data.map { it.equipmentName }

        // the first type (暖通空调) opens on its first sub-type, the chillers
        driver.waitUntil(what = "chillers") { names() == listOf("1号冷水机组", "2号冷水机组") }
        // Picking the 空调箱 sub-type reloads the list with that sub-type's devices only.
        driver.tap("空调箱")
        driver.waitUntil(what = "air handlers") { names() == listOf("大堂新风空调箱") }

        // Calls the adapter's own click listener at position 0, which after the narrowing is the
        // only row, 大堂新风空调箱.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list.window.decorView, 0)
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the device's name") { "大堂新风空调箱" in driver.texts(detail.window.decorView) }
        // The row's device id reaches the detail page as deviceId, and for this device it is d3.
        assertEquals("d3", detail.deviceId)
    }

    /** More chillers than a page (20): scrolled to the end, the list asks for the next page once and ends there. */
    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // 23 devices of type 11, named 冷水机组-00 to 冷水机组-22, so every name is unique. With the 2
        // chillers already listed that makes 25: a page of 20, then a second page of 5. Type 11 is
        // the sub-type the list opens on, as the 25 asserted below shows.
        repeat(23) { i ->
            driver.server.store.insert("devices", JsonObject().apply {
                addProperty("equipmentName", "冷水机组-%02d".format(i))
                addProperty("equipmentTypeId", 11)
            })
        }
        RouterHelper.getInstance().build("/device/go/list").navigation()
        val list = driver.waitFor(DeviceListActivityV2::class.java)
        val adapter = ViewModelProvider(list)[DeviceListViewModel::class.java].deviceAdapter
        driver.waitUntil(what = "the first page") { adapter.data.size == 20 }
        // Scrolling to index 19, the last row of the first page, is what makes the list ask for
        // the next page.
        list.findViewById<RecyclerView>(com.belberio.cpms.R.id.rvDevice).scrollToPosition(19)
        driver.waitUntil(what = "the second page") { adapter.data.size > 20 }
        // Gives a further page request time to arrive after the second page has landed, so the
        // size check would catch a third load.
        driver.idle(500)
        val names = adapter.data.map { it.equipmentName }
        assertEquals(25, names.size)
        // If a page were loaded twice, names would repeat and the distinct list would differ from
        // the full one.
        assertEquals(names.distinct(), names)
    }

    /** The list's status filter: all statuses cleared, then one status with all its sub-statuses: the filtered list opens on its devices. */
    @Test
    fun aPickedStatusListsTheDevicesInThatStatus() {
        RouterHelper.getInstance().build("/device/go/list").navigation()
        val list = driver.waitFor(DeviceListActivityV2::class.java)
        val statuses = ViewModelProvider(list)[DeviceListViewModel::class.java].deviceStatusLoading
        // The status tab is only clicked once the view model reports its statuses as loaded, so
        // the sheet opens with its options in it.
        driver.waitUntil(what = "the statuses") { statuses.value == true }
        driver.later(500)
        list.findViewById<View>(com.belberio.cpms.R.id.statusType).performClick()
        driver.idle(300)
        // Taps below are confined to the popup's content, so texts on the page behind it can't be
        // hit instead.
        val sheet = shadowOf(driver.app).latestPopupWindow.contentView
        // 全部 first clears every status, so only the status picked next stays selected. 全选（2） then
        // selects both of that status's sub-statuses.
        driver.tap("全部", sheet)
        driver.tap("故障维修", sheet)
        driver.tap("全选（2）", sheet)
        driver.later(500)
        sheet.findViewById<View>(com.belberio.cpms.R.id.btn_confirm).performClick()
        // Confirming opens a separate DeviceFilterActivity, which has its own DeviceListViewModel
        // and adapter.
        val filtered = driver.waitFor(DeviceFilterActivity::class.java)
        val adapter = ViewModelProvider(filtered)[DeviceListViewModel::class.java].deviceAdapter
        driver.waitUntil(what = "the devices under repair") { adapter.data.map { it.equipmentName } == listOf("2号冷水机组") }
    }

    /** The list's search icon: a device number's part finds its device; with 设备名称 picked a name's part finds its devices; a found one opens on its detail. */
    @Test
    fun theSearchFindsDevicesByNumberOrNameAndOpensOne() {
        RouterHelper.getInstance().build("/device/go/list").navigation()
        val list = driver.waitFor(DeviceListActivityV2::class.java)
        driver.later(500)
        list.findViewById<View>(com.belberio.cpms.R.id.button_right).performClick()
        val search = driver.waitFor(DeviceSearchActivity::class.java)
        // The IME search action runs the search the way the keyboard's search key would. EQ-12 is
        // part of a device number.
        search.findViewById<EditText>(com.belberio.cpms.R.id.et_search).apply { setText("EQ-12") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The same adapter holds the results of the later name search too, and it is clicked at
        // 238.
        val adapter = ViewModelProvider(search)[DeviceSearchViewModel::class.java].adapter
        driver.waitUntil(what = "the found device") { adapter.data.map { it.equipmentName } == listOf("大堂新风空调箱") }

        search.findViewById<View>(com.belberio.cpms.R.id.checkedTextView).performClick()
        val rows = shadowOf(driver.app).latestPopupWindow.contentView as ListView
        // Picks the popup row whose item is 设备名称. single fails the test if there is not exactly
        // one such row.
        rows.performItemClick(null, (0 until rows.count).single { rows.adapter.getItem(it) == "设备名称" }, 0)
        search.findViewById<EditText>(com.belberio.cpms.R.id.et_search).apply { setText("冷水") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.waitUntil(what = "the devices found by name") { driver.texts(search.window.decorView).containsAll(listOf("1号冷水机组", "2号冷水机组")) }

        // Position 0 of the name results is 1号冷水机组, as the d1 asserted below confirms.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, search.window.decorView, 0)
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the device's name") { "1号冷水机组" in driver.texts(detail.window.decorView) }
        assertEquals("d1", detail.deviceId)
    }

    /** The search type picked once, the type's list opens again on the next tap. */
    @Test
    fun theSearchTypesListOpensAgainAfterAPick() {
        RouterHelper.getInstance().build("/device/go/search").navigation()
        val search = driver.waitFor(DeviceSearchActivity::class.java)
        val type = search.findViewById<View>(com.belberio.cpms.R.id.checkedTextView)
        type.performClick()
        // The first popup is kept so that the check below can tell a newly shown popup from the
        // old one.
        val first = shadowOf(driver.app).latestPopupWindow
        val rows = first.contentView as ListView
        rows.performItemClick(null, (0 until rows.count).single { rows.adapter.getItem(it) == "设备名称" }, 0)
        driver.later(600)
        type.performClick()
        // A new popup that is showing proves the type list opened again after a pick. A reused or
        // dismissed one fails.
        assertTrue(shadowOf(driver.app).latestPopupWindow.let { it !== first && it.isShowing })
    }

    /** A device the server no longer knows: its message is shown and the page closes itself shortly after. */
    @Test
    fun anUnknownDeviceShowsTheServersMessageAndCloses() {
        // gone is an id the server does not know, so the detail request is refused with the
        // server's message.
        RouterHelper.getInstance().build("/device/go/detail").withString("deviceId", "gone").navigation()
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the server's message") { "设备不存在或已删除" in driver.texts(detail.window.decorView) }
        // Waits 2100 ms, the time the page is allowed to close itself by, before checking that it
        // is finishing.
        driver.later(2100)
        assertTrue(detail.isFinishing)
    }
}
