/*
 * Bundles the tab list with the selected-index and refresh holders, which the view model creates
 * and TabCardHolder reads and writes.
 */
package app.foodcheck

import app.base.BaseResp
import c3.p_2

class TabCardModel(
    private val tabList: List<TabItem>,
    private val tabIndex: p_2<Int>,
    private val tabRefresh: p_2<Boolean>
) : BaseResp {

    fun getTabIndex(): p_2<Int> {
        return tabIndex
    }

    fun getTabList(): List<TabItem> {
        return tabList
    }

    fun getTabRefresh(): p_2<Boolean> {
        return tabRefresh
    }
}
