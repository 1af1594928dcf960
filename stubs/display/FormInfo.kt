/* Renamed library name: AndroidUtilCode's ScreenUtils (getScreenWidth/getScreenHeight). */
package display

typealias FormInfo = com.blankj.utilcode.util.ScreenUtils
