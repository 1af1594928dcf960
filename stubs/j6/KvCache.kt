// AndroidUtilCode's CacheMemoryUtils (a served library) under the renamed name its callers use: getStore() is the
// default in-memory cache (get(key, default), put(key, value)).
package j6

import com.blankj.utilcode.util.CacheMemoryUtils

object KvCache {
    @JvmStatic fun getStore(): CacheMemoryUtils = CacheMemoryUtils.getInstance()
}
