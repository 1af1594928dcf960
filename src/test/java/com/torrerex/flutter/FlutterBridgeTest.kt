/*
 * Sets up the app as startup would, then reaches the Flutter bridge from two sides. Host calls
 * through Navigator are checked by the activity they start. Dart calls are encoded with the pigeon
 * codec and fed to the shared engine's dartExecutor, and the reply is decoded as Dart would read
 * it. fromDart idles the main looper for up to ten seconds until the reply callback fires. The
 * engine is taken from FlutterEngineManager with a non-null assertion, so setUp must have run
 * ThirdPartySdkModule first.
 */
package com.torrerex.flutter

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Build
import app.core.UploadState
import app.event.EventBus
import app.init2.ThirdPartySdkModule
import app.remote.Navigator
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import cos.CosClient
import io.flutter.plugin.common.MessageCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import unnamed.ImageUploadResultModel
import unnamed.NativeImageRequestItemModel
import unnamed.NativeUploadConfigModel
import unnamed.PlatformApi
import unnamed.PlatformImageApi
import java.io.File

/** The Flutter pages' bridge as the start's ThirdPartySdkModule sets it up: pages opened from the host, calls from Dart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlutterBridgeTest {

    /**
     * A new driver per test, made before any module is set up.
     */
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        // as the start's MainAppInitModule does: the utilities track this application's activities
        com.blankj.utilcode.util.Utils.init(driver.app)
        RouterHelper.init(driver.app)
        // Runs after Utils and the router are initialised, and it is what leaves the engine in
        // FlutterEngineManager for fromDart.
        ThirdPartySdkModule().onCreate(driver.app)
    }

    /** What a Flutter page sends on [channel]: the answer, decoded as Dart would read it, once it has come. */
    private fun fromDart(channel: String, args: List<Any?>?, codec: MessageCodec<Any?> = PlatformApi.codec): Any? {
        // The sentinel tells "no reply yet" apart from a real null reply; if nothing comes within
        // ten seconds, it is what the caller gets.
        var answer: Any? = "no answer"
        FlutterEngineManager.flutterEngine!!.dartExecutor.handleMessageFromDart(channel, codec.encodeMessage(args)) {
            answer = codec.decodeMessage(it)
        }
        val end = System.currentTimeMillis() + 10_000
        while (answer == "no answer" && System.currentTimeMillis() < end) driver.idle()
        return answer
    }

    @Test
    fun openingAShopStartsItsFlutterPageWithItsIds() {
        val host = driver.launch(Activity::class.java)
        // The shop id and number both go into a map extra, with /shop/detail as the url.
        Navigator.instance().openPage("s1", "n1")
        val page = shadowOf(host).nextStartedActivity
        assertEquals(SingleFlutterActivity::class.java.name, page.component?.className)
        assertEquals("/shop/detail", page.getStringExtra("url"))
        assertEquals(mapOf("shopId" to "s1", "shopNo" to "n1"), page.getSerializableExtra("url_param"))

        // When the shop number is null, no activity is started.
        Navigator.instance().openPage("s1", null)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun callsFromAFlutterPageReachTheHost() {
        // Pigeon wraps a successful result in a one-element list, so a void call answers
        // listOf(null).
        assertEquals(listOf("android os ${Build.VERSION.RELEASE}"), fromDart("dev.flutter.pigeon.PlatformApi.getPlatformVersion", null))

        var refreshes = 0
        EventBus.getSubject("event_task_page_refresh").observeForever { refreshes++ }
        assertEquals(listOf(null), fromDart("dev.flutter.pigeon.PlatformApi.notify", listOf("ehs_todo_refresh", null)))
        fromDart("dev.flutter.pigeon.PlatformApi.notify", listOf("other_event", mapOf("k" to "v")))
        // Only ehs_todo_refresh reaches the refresh subject; the other event leaves the count at
        // one.
        assertEquals(1, refreshes)

        // a failing call (no page on top to finish) answers Flutter with the error's class, text and details
        val error = fromDart("dev.flutter.pigeon.PlatformApi.finishFlutterPage", null) as List<*>
        // An error reply is a three-element list whose first element is the exception's class
        // name.
        assertEquals(listOf("NullPointerException", 3), listOf(error[0], error.size))
    }

    @Test
    fun imagesAFlutterPageUploadsPrivatelyGoToCosAndComeBackWithTheirAssets() {
        // COS is configured with a local id, key and region and fixed session credentials, so the
        // upload goes to the driver's server.
        CosClient.init(driver.app, object : CosClient.ConfigProvider {
            override fun getSecretId() = "cpms/"
            override fun getSecretKey() = "cpms-local"
            override fun getRegion() = "ap-local"
            override fun getCredentialProvider() = object : BasicLifecycleCredentialProvider() {
                override fun fetchNewCredentials() =
                    SessionQCloudCredentials("local-cos-id", "local-cos-key", "local-cos-token", 1700000000, 4102444800)
            }
        })
        driver.launch(SingleFlutterActivity::class.java)
        // A small 8 by 8 JPEG written to the cache serves as the picked picture.
        val picture = File(driver.app.cacheDir, "pick.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }.absolutePath

        // The arguments are a list of items and a config; isPublic false asks for a private
        // upload.
        val answer = fromDart("dev.flutter.pigeon.PlatformImageApi.onUpload", listOf(
            listOf(NativeImageRequestItemModel(localPath = picture, isVideo = false)),
            NativeUploadConfigModel(isBusiness = false, isPublic = false)
        ), PlatformImageApi.codec) as List<*>

        val result = answer.single() as ImageUploadResultModel
        assertEquals(UploadState.SUCCESS.code, result.status)
        val image = result.json!!.single()!!
        // The file path and path both echo the local path, and the image's own status is success.
        assertEquals(listOf(picture, picture, UploadState.SUCCESS.code), listOf(image.filePath, image.path, image.status))
        val stored = driver.server.store.list("files").last()
        // The last file record the server stored must appear within the asset result, which ties
        // the image to that upload.
        assert(image.assetResult!!.contains(stored.get("ossFileName").asString)) { image.assetResult!! }
    }
}
