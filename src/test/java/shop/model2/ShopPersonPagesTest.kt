/*
 * Opens the shop's staff list through ARouter with a shop number and name, waits for the server
 * replacement's staff to render, and checks the counts shown. It then follows two paths: tapping a
 * person's card reaches the record page, and the list's more-action menu leads through a dialog to
 * the edit page. SignedIn.logIn stores the token before navigation, so the list's request goes out
 * signed.
 */
package shop.model2

import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.torrerex.shop.person.detail.ShopPersonDetailActivity
import com.torrerex.shop.person.edit.ShopPersonEditActivity
import com.torrerex.shop.person.list.ShopPersonListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/**
 * The shop's staff list (/shop/person/list): the server's staff and counts; a person's card opens the staff record,
 * its menu the edit form (sample pages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ShopPersonPagesTest {

    @Test
    fun aPersonsCardOpensTheRecordAndItsMenuTheEditForm() {
        val driver = AppDriver()
        SignedIn.logIn()
        RouterHelper.init(driver.app)
        ARouter.getInstance().build("/shop/person/list").withString("shopNo", "L1-01").withString("shopName", "川味小馆").navigation()
        val list = driver.reach(ShopPersonListActivity::class.java)
        // the shop's two staff of its four places (two vacant)
        driver.waitUntil(what = "the staff") { driver.texts().containsAll(listOf("李娜", "王芳")) }
        // The visible texts double as the failure message, so a missing count prints everything
        // that was on screen.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("2 人", "4 人", "店内人员（共2人）")))
        // Moves the main looper's clock on 500 ms so the list's delayed posts run before the card
        // is tapped.
        driver.later(500)
        driver.tap("李娜")
        driver.reach(ShopPersonDetailActivity::class.java)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("人员档案", "职务信息", "人员权限")))

        driver.later(500)
        // The list activity is still held after the record page opened on top of it, so its menu
        // button is clicked on it directly.
        list.findViewById<android.view.View>(R.id.ivMoreAction).performClick()
        // The menu is a dialog with its own window, so tap searches that dialog's decor view
        // instead of the top activity's window.
        driver.tap("编辑信息", ShadowDialog.getLatestDialog().window!!.decorView)
        driver.reach(ShopPersonEditActivity::class.java)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("编辑人员信息", "职务信息", "文化程度")))
    }
}
