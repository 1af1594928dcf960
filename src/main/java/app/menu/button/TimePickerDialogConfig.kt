/*
 * Holds the settings for a single date-time picker: title, initial value, visible fields and their
 * labels, allowed range and display format.
 */
package app.menu.button

import java.io.Serializable
import java.util.Calendar

/**
 * typeList and labelList match by index to year through second. By default only year, month and
 * day are shown.
 */
data class TimePickerDialogConfig(
    val headerTitle: String? = null, // 标题
    val current: Calendar? = null, // 时间选择的初始值
    // 哪些字段要显示,按顺序为：年,月,日,时,分,秒,显示true隐藏false
    val typeList: List<Boolean> = arrayOf(
        true,true,true,false,false,false
    ).toMutableList(),
    val labelList: List<String> = arrayOf(
        "年","月","日","","","",
    ).toMutableList(),
    val rangeStartDate: Calendar = Calendar.getInstance().apply { timeInMillis = 0L },
    // 选择的结束时间，结束日期(最大值)，默认为当前系统时间。
    val rangeEndDate: Calendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() },
    // 日期格式,默认是"yyyy年MM月dd日",年月日直接用文本
    // 也可以用"yyyy-MM-dd".具体格式根据需求来改
    val formatPattern: String = "yyyy年MM月dd日",
) : Serializable
