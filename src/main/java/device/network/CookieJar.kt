package device.network

import com.belberio.cpms.R

/** The location page's tab titles (its todo and operation-record tabs, as the point page's). */
object CookieJar {
    val locationDetailTabs = R.array.dot_detail_tab_title
}
