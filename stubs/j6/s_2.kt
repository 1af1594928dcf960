/* Minified AndroidUtilCode name: IntentUtils (c = getInstallAppIntent). */
package j6

import android.content.Intent
import com.blankj.utilcode.util.IntentUtils

object s_2 {
    @JvmStatic
    fun c(filePath: String): Intent = IntentUtils.getInstallAppIntent(filePath)
}
