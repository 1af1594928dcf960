/*
 * Opens the user list screen for tel_list links.
 */
package task.link

import app.text.link.UrlProcessor
import com.alibaba.android.arouter.launcher.ARouter

class TelListLinkHandler : UrlProcessor {

    override fun handleUrl(url: String): Boolean {
        if (url.startsWith("tel_list")) {
            // The ids sit between the first and second colon, so "tel_list:7, 9" gives ["7", "9"].
            val list = url.split(":")[1].split(", ")
            ARouter.getInstance().build("/task/go/user/list/view")
                .withStringArrayList("user_id_list", arrayListOf<String>().apply {
                    addAll(list)
                }).navigation()
            return true
        }
        return false
    }
}
