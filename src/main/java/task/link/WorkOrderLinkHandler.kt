/*
 * Opens the work order detail screen for work_order links.
 */
package task.link

import app.text.link.UrlProcessor
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 工单链接
 * ```
 * work_order:{id}
 * ```
 */
class WorkOrderLinkHandler : UrlProcessor {

    override fun handleUrl(url: String): Boolean {
        if (url.startsWith("work_order")) {
            // For "work_order:42" the id is "42"; anything after a further colon is dropped.
            ARouter.getInstance().build("/task/go/detail")
                .withString("workOrderId", url.split(":")[1])
                .navigation()
            return true
        }
        return false
    }
}
