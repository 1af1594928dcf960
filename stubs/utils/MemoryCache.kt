/* Renamed library name: AndroidUtilCode's CacheMemoryUtils (a memory cache with expiry). */
package utils

typealias MemoryCache = com.blankj.utilcode.util.CacheMemoryUtils
