package app.storage

/** Object to JSON text and back: AndroidUtilCode's GsonUtils. */
typealias JsonConverter = com.blankj.utilcode.util.GsonUtils
