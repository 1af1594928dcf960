/* Renamed library name: AndroidUtilCode's EncryptUtils (MD5 of a file). */
package util

typealias MD5 = com.blankj.utilcode.util.EncryptUtils
