package core

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter

private val activityCallbacks = HashMap<String, (Intent) -> Unit>()

/**
 * The result callbacks of pages started for a result, by the class name of the page whose result
 * or end delivers them; BaseActivityV2 takes each out once and calls it.
 */
@Suppress("UNUSED_PARAMETER")
fun getActivityCallbacks(router: ARouter): MutableMap<String, (Intent) -> Unit> = activityCallbacks
