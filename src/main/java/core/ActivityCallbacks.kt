package core

import android.content.Intent
import app.core.activityCallbackMap
import com.alibaba.android.arouter.launcher.ARouter

/** The result callbacks of pages opened for a result, by the name of the page that waits. */
fun getActivityCallbacks(router: ARouter): HashMap<String, (Intent) -> Unit> = activityCallbackMap
