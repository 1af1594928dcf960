/*
 * Tells a save which step page's data to store and whether to validate it.
 */
package app.checkreceipt

data class SaveData(
    val stepPageIndex:Int,//保存数据的分页序号
    val needVaildate: Boolean = true//是否需要校验数据
)
