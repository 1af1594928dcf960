/*
 * Last-resort URL handler that starts an ACTION_VIEW intent for the URL. A tel: URL with no
 * number, such as "tel:" or "tel:null", only shows a toast instead. Both paths report the URL as
 * handled.
 */
package app.text.link

import android.content.Intent
import android.net.Uri
import app.toast.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils

class UrlIntentHandler : UrlProcessor {
    override fun handleUrl(url: String): Boolean {
        if (url.startsWith("tel:")) {
            val split = url.split(":")
            if (split.size <= 1 || split[1].isBlank() || split[1] == "null") {
                ToastUtils2.showToast("用户无手机号")
                return true
            }
        }
        ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        })
        return true
    }
}
