package utils

import android.app.Application
import com.blankj.utilcode.util.Utils

/** The application the process runs (AndroidUtilCode keeps it from the start). */
object AppContextHolder {
    fun application(): Application = Utils.getApp()
}
