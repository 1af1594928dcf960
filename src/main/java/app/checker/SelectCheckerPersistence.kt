/*
 * Reads and writes the recent-selection list as JSON in a file under the app cache directory.
 * There is one file per community id, inside a folder named after the logged-in user's id. Both
 * functions return cold flows that run on Dispatchers.IO and emit a single value.
 */
package app.checker

import com.blankj.utilcode.util.Utils
import com.belberio.lib.service.ILoginService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.nio.charset.Charset
import app.gson.SafeGson
import okio.buffer
import okio.sink
import okio.source
import com.blankj.utilcode.util.FileUtils
import com.alibaba.android.arouter.launcher.ARouter

// 存储实现
class SelectCheckerPersistence {

    /**
     * Resolved once, when the object is built; if the user info is null, the string template
     * writes the text null into the path.
     */
    private val userDirectory: String? =
        ((ARouter.getInstance().navigation(ILoginService::class.java)) as ILoginService).getUserInfo()?.id

    fun filePath(name: String?) = "$userDirectory/$name.json"

    fun readRecent(communityId: String?): Flow<RecentCheckerModel?> = flow {
        emit(try {
            val file =
                File(Utils.getApp().cacheDir, filePath(communityId)).apply { FileUtils.createOrExistsFile(this) }
            val source = file.source().buffer()
            val jsonStr = source.use { it.readString(Charset.defaultCharset()) }
            if (jsonStr.isNullOrEmpty()) null else SafeGson.getSafeGson()
                .fromJson(
                    jsonStr,
                    RecentCheckerModel::class.java
                )
        } catch (e: Exception) {
            // Read and parse exceptions become a null emission, so the collector gets no exception
            // from this flow.
            null
        })

    }.flowOn(Dispatchers.IO)


    fun writeRecent(
        communityId: String?,
        recentChecker: RecentCheckerModel
    ): Flow<RecentCheckerModel?> =
        flow {
            val file = File(Utils.getApp().cacheDir, filePath(communityId)).apply { FileUtils.createOrExistsFile(this) }
            val write = file.sink().buffer()
            // This overwrites the whole file; unlike in readRecent, write failures are not caught
            // and reach the collector.
            write.use { it.writeString(SafeGson.getSafeGson().toJson(recentChecker), Charset.defaultCharset())
                .flush() }
            emit(recentChecker)
        }.flowOn(Dispatchers.IO)
}
