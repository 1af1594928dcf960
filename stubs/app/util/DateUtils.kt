/* Renamed library name: AndroidUtilCode's TimeUtils (date2String(date, pattern)). */
package app.util

typealias DateUtils = com.blankj.utilcode.util.TimeUtils
