package ui

import android.view.ViewGroup

/** A page that lays itself out in initView and starts observing its view model in observeData. */
interface Page3Host {
    val rootLayout: ViewGroup
    fun initView()
    fun observeData()
}
