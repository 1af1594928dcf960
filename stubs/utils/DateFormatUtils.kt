/* Renamed library name: AndroidUtilCode's TimeUtils (date2String(date, pattern)). */
package utils

typealias DateFormatUtils = com.blankj.utilcode.util.TimeUtils
