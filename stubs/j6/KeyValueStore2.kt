/* Renamed library name: AndroidUtilCode's CacheDiskUtils read as objects (getObject = getSerializable). */
package j6

import com.blankj.utilcode.util.CacheDiskUtils

class KeyValueStore2 private constructor(private val cache: CacheDiskUtils) {
    fun getObject(key: String): Any? = cache.getSerializable(key)

    companion object {
        fun getInstance(name: String) = KeyValueStore2(CacheDiskUtils.getInstance(name))
    }
}
