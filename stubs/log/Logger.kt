/* Renamed library name: AndroidUtilCode's LogUtils. */
package log

typealias Logger = com.blankj.utilcode.util.LogUtils
