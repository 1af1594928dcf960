package router

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import app.core.startActivityForResult as startForResult

/** app.core's Postcard.startActivityForResult under the name pages import. */
fun Postcard.startActivityForResult(activity: Activity, callback: Postcard.(Intent) -> Unit) = startForResult(activity, callback)
