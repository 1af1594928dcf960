package app.workorder

import z2.BaseFragment

//标签页
class TabItem(val tabTitle: String, val tabAction: () -> BaseFragment)
