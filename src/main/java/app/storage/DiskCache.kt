package app.storage

/** The disk cache of serialized values by key, one folder per name: AndroidUtilCode's CacheDiskUtils. */
typealias DiskCache = com.blankj.utilcode.util.CacheDiskUtils
