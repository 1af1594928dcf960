/*
 * Turns user lists into HTML links and renders link text on text views, sending taps to the link
 * handlers in this package.
 */
package task.link

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.text.link.HtmlLinkText
import com.belberio.cpms.task.ui.ExpandableTextView

/**
 * 构建用户列表的 HTML 链接文本
 */
fun buildLinkText(userIdList: List<String>?, userNameList: List<String>?): CharSequence? {
    // For ids ["7","9"] and names ["A","B"] this yields <a href="tel_list:7, 9">A、B</a>. The ", "
    // separator matches the split in TelListLinkHandler, and null ids give tel_list:null.
    if (!userNameList.isNullOrEmpty()) {
        return "<a href=\"tel_list:${userIdList?.joinToString()}\">${
            userNameList.joinToString(
                "、"
            )
        }</a>"
    }
    return null
}

/**
 * 扩展函数：将 HTML 文本作为链接渲染到 ExpandableTextView
 */
fun ExpandableTextView.linkify(text: CharSequence?) {
    if (text.isNullOrBlank()) {
        return
    }
    movementMethod = LinkMovementMethod.getInstance()
    // ExpandableTextView handles work_order and user_list links, while linkifyPlain handles only
    // tel_list links.
    HtmlLinkText.FACTORY
        .create(text.toString())
        .setProcessors(
            listOf(
                WorkOrderLinkHandler(),
                UserListLinkHandler()
            )
        )
        .linkify(this)
}

/**
 * 扩展函数：将 HTML 文本作为链接渲染到 TextView，文本为空时隐藏
 */
fun TextView.linkifyPlain(text: CharSequence?) {
    if (text.isNullOrBlank()) {
        // Visibility is never set back to visible here, so a reused view must reset it.
        visibility = View.GONE
        return
    }
    movementMethod = LinkMovementMethod.getInstance()
    HtmlLinkText.FACTORY
        .create(text.toString())
        .setProcessor(TelListLinkHandler())
        .linkify(this)
}
