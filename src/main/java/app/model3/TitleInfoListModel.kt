package app.model3

//带标题的信息列表
data class TitleInfoListModel(
    val title:String,
    val infoList:List<Any>
)
