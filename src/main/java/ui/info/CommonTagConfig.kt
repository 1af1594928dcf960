package ui.info

import java.io.Serializable

/**
 * 标签配置
 * @param normalTextColor 未选中文本色
 * @param selectTextColor 选中文本色
 * @param normalBackGround 未选中背景色
 * @param selectBackGround 选中背景色
 * @param radius 背景圆角大小 默认大小4
 * @param textSize 标签文本大小 单位sp
 * */
data class CommonTagConfig(
    val normalTextColor: Int? = null,
    val selectTextColor: Int? = null,
    val normalBackGround: Int? = null,
    val selectBackGround: Int? = null,
    val radius: Int = 4,
    val textSize: Float? = null,
    val paddingTop: Int? = null,
    val paddingStart: Int? = null
) : Serializable
