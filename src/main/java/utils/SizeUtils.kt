/*
 * AndroidUtilCode's SizeUtils under its own name in the utils package.
 */
package utils

typealias SizeUtils = com.blankj.utilcode.util.SizeUtils
