// AndroidUtilCode's CacheDiskUtils (a served library) under the renamed name and member names its callers in j6 use:
// getInstance(name) opens a named disk cache, getObject reads a stored Serializable.
package j6

import com.blankj.utilcode.util.CacheDiskUtils

class KeyValueStore2 private constructor(private val cache: CacheDiskUtils) {
    fun getObject(key: String): Any? = cache.getSerializable(key)

    companion object {
        @JvmStatic fun getInstance(name: String) = KeyValueStore2(CacheDiskUtils.getInstance(name))
    }
}
