/*
 * Contract for receivers of page data together with a list of field names, defaulting to empty.
 */
package app.page2

// 页面数据收集接口
interface PageCollector<T> {
    fun onCollect(data: T, fields: List<String> = emptyList()): T
    fun isActive():Boolean
}
