package datastore

import android.content.Context
import java.io.File

/** 扩展方法, 获取某个 [fileName] 对应的 DataStore 存储文件. */
fun Context.getDataStoreFile(fileName: String): File {
    // Uses the application context, so the path is the same whatever Context calls it, for example
    // filesDir/datastore/settings.
    return File(applicationContext.filesDir, "datastore/$fileName")
}
