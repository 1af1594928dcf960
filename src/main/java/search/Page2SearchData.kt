/*
 * Collects the settings for a shared search page and opens that page with them as a single
 * Serializable route extra.
 */
package search

import com.belberio.lib.menu.model.NodeModel
import java.io.Serializable
import router.RouterHelper

/**
 * 通用搜索页面
 * */
data class Page2SearchData @JvmOverloads constructor(
    // 搜索提示
    val hint: String,
    // 路由目标
    val path: String,
    // 默认标签
    val tag: NodeModel? = null,
    // 关键词参数名
    val keyName: String = "keyword",
    // 路由跳转使用的参数
    val pageContext: HashMap<String, Any>? = null,
    // 空状态缺省页文案
    val emptyTips: String? = "搜索不到内容，请换个关键词试试"
) : Serializable {
    /**
     * Builds the "/page2/search" route, attaches this whole instance under "common_data", and
     * navigates. Because of this, tag and pageContext travel inside the same serialized object.
     */
    fun navigate() {
        RouterHelper.getInstance().build("/page2/search")
            .withSerializable("common_data", this)
            .navigation()
    }
}
