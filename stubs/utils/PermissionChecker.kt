/* Renamed library name: AndroidUtilCode's PermissionUtils (isGranted). */
package utils

typealias PermissionChecker = com.blankj.utilcode.util.PermissionUtils
