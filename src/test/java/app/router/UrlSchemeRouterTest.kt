/*
 * Exercises UrlSchemeRouter through its scheme handlers, postcard routes and request builders.
 * Failures reach the errors list through SchemeRouter's global error handler set in setUp, or
 * through the handler passed to validate. The hooks SchemeRouter.loginCallback and paramTransform
 * are static and are set within the tests.
 */
package app.router

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.torrerex.login.view.activity.LoginActivity
import router.RouterHelper
import testing.AppDriver

/** The URL-scheme router's rules: which links it accepts, the page each one becomes, and its error codes. */
@RunWith(RobolectricTestRunner::class)
class UrlSchemeRouterTest {

    /**
     * Error codes in the order they were reported; the tests compare it whole.
     */
    private val errors = mutableListOf<Int>()

    @Before
    fun setUp() {
        RouterHelper.init(RuntimeEnvironment.getApplication())
        // Static handler: start() reports its refusals here.
        SchemeRouter.errorHandler = { code, _, _ -> errors += code }
    }

    private fun validate(link: String): Boolean {
        val uri = Uri.parse(link)
        // getValue throws for a scheme with no handler, and !! fails for a link without a scheme.
        return UrlSchemeRouter.schemeHandlers.getValue(uri.scheme!!)(uri).validate { code, _, _ -> errors += code }
    }

    @Test
    fun appLinksOfEachSchemeOpenTheNativePageTheyName() {
        for (scheme in listOf("joylife", "joywork", "cpms")) {
            // jump_url is the encoded path /app/go/welcome; any other query parameter, here id,
            // becomes an extra.
            val link = "$scheme://native_page?jump_url=%2Fapp%2Fgo%2Fwelcome&id=7"
            assertTrue(validate(link))
            val postcard = UrlSchemeRouter.postcardRoutes.getValue("native_page")(Uri.parse(link))
            assertEquals("/app/go/welcome", postcard.path)
            assertEquals("7", postcard.extras.getString("id"))
            // The full link is also kept as the original_uri extra.
            assertEquals(link, postcard.extras.getString("original_uri"))
        }
        assertEquals(emptyList<Int>(), errors)
    }

    @Test
    fun aNativeLinkOpensItsPageThroughARouter() {
        // ARouter starts pages from the application it was first given: this test's, as in a new process
        AppDriver()
        RouterHelper.init(RuntimeEnvironment.getApplication())
        // ARouter must be initialised with the application the shadow reads started activities
        // from.
        assertTrue(UrlSchemeRouter.createRequest("cpms://native_page?jump_url=%2Flogin%2Fgo%2Flogin&mobile=13800000000").start())
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, opened.component?.className)
        assertEquals("13800000000", opened.getStringExtra("mobile"))
    }

    @Test
    fun aLinkThatNeedsLoginOpensItsPageOnceLoggedIn() {
        AppDriver()
        RouterHelper.init(RuntimeEnvironment.getApplication())
        // The callback is handed a continuation and answers it as logged in at once.
        SchemeRouter.loginCallback = { loggedIn -> loggedIn(true) }
        try {
            assertTrue(UrlSchemeRouter.createRequest("cpms://native_page?jump_url=%2Flogin%2Fgo%2Flogin&needLogin=1").start())
        } finally {
            // Cleared in finally so the static hook does not reach later tests.
            SchemeRouter.loginCallback = null
        }
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, opened?.component?.className)
    }

    @Test
    fun h5LinksOpenTheWebPageWithTheDecodedAddress() {
        // The builder makes a joywork h5_page link with the address encoded into it.
        val link = createBuilder().useJoywork().h5Page("https://example.com/a?b=1").toString()
        assertTrue(validate(link))
        val postcard = UrlSchemeRouter.postcardRoutes.getValue("h5_page")(Uri.parse(link))
        assertEquals("/common/go/webView", postcard.path)
        assertEquals("https://example.com/a?b=1", postcard.extras.getString("web_url"))

        // Adding fullscreen=1 switches the route to the fullscreen web view.
        val full = UrlSchemeRouter.postcardRoutes.getValue("h5_page")(Uri.parse("$link&fullscreen=1"))
        assertEquals("/common/go/webView_with_full_screen", full.path)
    }

    @Test
    fun refusedLinksReportTheirCodes() {
        assertFalse(UrlSchemeRouter.createRequest(" ").start())
        assertFalse(UrlSchemeRouter.createRequest("ftp://host/file").start())
        assertFalse(UrlSchemeRouter.createRequest("joylife://mini_page?jump_url=x").start())
        assertFalse(UrlSchemeRouter.createRequest("cpms://native_page?id=1").start())
        assertFalse(UrlSchemeRouter.createRequest("joylife://applet_page?jump_url=x").start())
        // For these five links the test expects exactly these codes, in this order.
        assertEquals(listOf(256, 258, 259, 260, 261), errors)
    }

    @Test
    fun relativeAddressesOpenUnderTheEnvironmentsH5Address() {
        UrlSchemeRouter.buildUrl("h5/privacy").start()
        // With the default transform, a relative address raises none of the codes 256, 269 or 270.
        assertFalse(errors.any { it == 256 || it == 269 || it == 270 })
    }

    @Test
    fun relativeAddressesNeedTheBaseUrlTransform() {
        SchemeRouter.paramTransform = null
        // With no transform, buildUrl refuses the relative address.
        assertFalse(UrlSchemeRouter.buildUrl("h5/privacy").start())
        SchemeRouter.paramTransform = { "" }
        // A transform that yields an empty string is refused too, here through build.
        assertFalse(UrlSchemeRouter.build("h5/privacy").start())
        // The two refused calls above report these four codes between them, in call order.
        assertEquals(listOf(269, 256, 270, 256), errors)
    }
}
