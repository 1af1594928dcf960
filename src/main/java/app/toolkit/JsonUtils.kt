package app.toolkit

/** JSON text to objects and back: AndroidUtilCode's GsonUtils. */
typealias JsonUtils = com.blankj.utilcode.util.GsonUtils
