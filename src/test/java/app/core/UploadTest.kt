/*
 * Uploads a generated .mp4 file through OssUploadHelper and TencentOssUploadHelper against the
 * local StubServer, then fetches the stored object over HTTP and compares the bytes. Each client
 * is initialised with a config provider before use. The server's store records each upload under
 * "files" with its ossFileName key. A third test expects a null result when the OSS credentials
 * carry a token the server does not accept.
 */
package app.core

import android.webkit.MimeTypeMap
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Before
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import cos.CosClient
import oss.OssClient
import oss.OssManager
import stubserver.StubServer
import java.io.File

/** Uploads against the server replacement: stored there and readable afterwards. */
@RunWith(RobolectricTestRunner::class)
class UploadTest {

    /** ImageLoader's OSS configuration as the credentials endpoint fills it (the seed's "oss" record). */
    private class Config(private val token: String) : OssClient.ConfigProvider {
        /**
         * The token is the only value that differs between the accepted and the refused upload
         * tests.
         */
        override fun getCredentialProvider(): OSSCredentialProvider =
            OSSStsTokenCredentialProvider("local-oss-key", "local-oss-secret", token)
        override fun getEndpoint() = "https://oss-cn-shenzhen.aliyuncs.com"
        override fun getAccessKeyId() = "cpms"
        override fun getAccessKeySecret() = "cpms-local"
    }

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // the phone's MIME table, which Robolectric starts empty (the OSS client types the upload by it)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
    }

    /**
     * 300 bytes, each holding its index as a byte, so the byte-for-byte comparison after download
     * checks real content.
     */
    private fun video(): File = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(300) { it.toByte() }) }

    @Test
    fun videoGoesToTheObjectStoreOfTheServerReplacementAndReadsBack() {
        val server = StubServer.startLocal("seed/seed.json")
        OssClient.init(RuntimeEnvironment.getApplication(), Config("local-oss-token"))
        val file = video()
        val states = mutableListOf<UploadState>()
        // The progress callback's states are collected to check the order LOADING then SUCCESS;
        // the !! fails the test at once on a null result.
        val uploaded = runBlocking { OssUploadHelper().uploadImage(file.path) { _, state -> states += state } }!!

        assertEquals(listOf(UploadState.LOADING, UploadState.SUCCESS), states)
        assertEquals(OssUploadHelper.ALI_OSS, uploaded.ossTypeEnum)
        assertEquals(file.path, uploaded.filePath)
        // the object under the directory of the credentials, readable from the object store
        val key = server.store.list("files").last().get("ossFileName").asString
        // The key must be cpms/, then digits, an underscore and the temp file's name; the
        // assertion message shows the actual key on failure.
        assert(key.matches(Regex("cpms/\\d+_${file.name}"))) { key }
        // the helper takes the key from the store's ObjectKey header; OssManager makes it a loadable address
        assertEquals(key, uploaded.fileId)
        assertEquals(key, uploaded.url)
        // getUrl turns the key into an address, and reading it back with a plain OkHttp client
        // shows the stored bytes match the file.
        val bytes = OkHttpClient().newCall(Request.Builder().url(OssManager.get().getUrl(key)!!).build()).execute().body!!.bytes()
        assertArrayEquals(file.readBytes(), bytes)
    }

    @Test
    fun fileThroughCosIsStoredUnderTheKeyTheServerAnswers() {
        val server = StubServer.startLocal("seed/seed.json")
        CosClient.init(RuntimeEnvironment.getApplication(), object : CosClient.ConfigProvider {
            override fun getSecretId() = "cpms/"
            override fun getSecretKey() = "cpms-local"
            override fun getRegion() = "ap-local"
            // The provider hands back the same fixed session credentials each time it is asked.
            override fun getCredentialProvider() = object : BasicLifecycleCredentialProvider() {
                override fun fetchNewCredentials() =
                    SessionQCloudCredentials("local-cos-id", "local-cos-key", "local-cos-token", 1700000000, 4102444800)
            }
        })
        val file = video()
        val uploaded = runBlocking { TencentOssUploadHelper().uploadFile(file.path) }!!
        assertEquals("Tencent_OSS", uploaded.ossTypeEnum)
        // The COS helper's file id must equal the key the server recorded for the latest upload.
        assertEquals(server.store.list("files").last().get("ossFileName").asString, uploaded.fileId)
        val bytes = OkHttpClient().newCall(Request.Builder().url(uploaded.url!!).build()).execute().body!!.bytes()
        assertArrayEquals(file.readBytes(), bytes)
    }

    @Test
    fun videoWithForeignCredentialsIsRefused() {
        StubServer.startLocal("seed/seed.json")
        OssClient.init(RuntimeEnvironment.getApplication(), Config("someone-elses-token"))
        // A refused upload must yield null rather than throw, or the test fails.
        assertNull(runBlocking { OssUploadHelper().uploadImage(video().path) })
    }
}
