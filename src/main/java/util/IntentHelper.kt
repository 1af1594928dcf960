package util

import android.content.Intent
import com.blankj.utilcode.util.Utils

object IntentHelper {
    /** Whether some installed app can take the intent. */
    fun isIntentAvailable(intent: Intent): Boolean =
        Utils.getApp().packageManager.queryIntentActivities(intent, 0).isNotEmpty()
}
