/*
 * Handles user_list links either by dialing a single cached user or by opening a list of several
 * users.
 */
package task.link

import app.task.detail.TraceInfoCache
import app.text.link.UrlIntentHandler
import app.text.link.UrlProcessor
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 用户列表链接
 * ```
 * user_list:[1,2...]
 * ```
 */
class UserListLinkHandler : UrlProcessor {

    override fun handleUrl(url: String): Boolean {
        if (url.startsWith("user_list")) {
            // "user_list:[1,2]" gives ["1", "2"]. Spaces are kept, so "[1, 2]" gives " 2".
            val list = url.split(":")[1].replace("[", "").replace("]", "").split(",")
            // A single id dials that user's mobile when TraceInfoCache has an entry for it.
            // Otherwise the link falls through to the list screen.
            if (list.size == 1) {
                TraceInfoCache.getCache()[list.first()]?.let {
                    UrlIntentHandler().handleUrl("tel:${it.mobile}")
                    return true
                }
            }
            ARouter.getInstance().build("/task/go/user/list/view")
                .withStringArrayList("user_id_list", arrayListOf<String>().apply {
                    addAll(list)
                }).navigation()
            return true
        }
        return false
    }
}
