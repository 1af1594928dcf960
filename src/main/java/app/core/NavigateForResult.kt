package app.core

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard

/** Opens the page and hands its result, with the postcard, to the callback. */
fun Postcard.navigateForResult(activity: Activity, callback: (Postcard, Intent) -> Unit) =
    startActivityForResult(activity) { callback(this, it) }
