/*
 * Groups a title, a list of InfoItemModel rows, an optional router title and click callback, and
 * an optional font size. The list is compared element by element through InfoItemModel.equals.
 * routerAction is compared as a function object, so it takes part in equality and hash like any
 * other property.
 */
package form2

import java.io.Serializable

/**
 * 基础信息模型
 *
 * @property title 标题
 * @property infoList 信息列表
 * @property routerTitle 路由标题
 * @property routerAction 路由点击事件
 * @property infoListFontSize 信息列表字体大小
 */
class InfoListModel(
    val title: String?,
    val infoList: List<InfoItemModel>?,
    val routerTitle: String? = null,
    val routerAction: (() -> Unit)? = null,
    val infoListFontSize: Float? = null
) :
    Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoListModel) return false

        if (title != other.title) return false
        if (infoList != other.infoList) return false
        if (routerTitle != other.routerTitle) return false
        // A lambda has no equals of its own, so two separately created lambdas never match here,
        // even if their bodies are identical; only the same callback instance compares equal.
        if (routerAction != other.routerAction) return false
        if (infoListFontSize != other.infoListFontSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (infoList?.hashCode() ?: 0)
        result = 31 * result + (routerTitle?.hashCode() ?: 0)
        result = 31 * result + (routerAction?.hashCode() ?: 0)
        result = 31 * result + (infoListFontSize?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InfoListModel(title=$title, infoList=$infoList, routerTitle=$routerTitle, routerAction=$routerAction, infoListFontSize=$infoListFontSize)"
    }
}
