/* Renamed library name: AndroidUtilCode's CacheDiskUtils (a disk cache of strings by key). */
package storage

typealias KeyValueStore2 = com.blankj.utilcode.util.CacheDiskUtils
