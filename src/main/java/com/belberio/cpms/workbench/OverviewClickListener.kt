/*
 * Click handler for a TextView that navigates through ARouter to the data overview route.
 */
package com.belberio.cpms.workbench

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter

object OverviewClickListener : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        ARouter.getInstance().build("/workbench/go/data/overview").navigation()
    }
}
