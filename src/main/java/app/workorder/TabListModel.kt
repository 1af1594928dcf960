/*
 * Holds the tab pages together with an observable selected position and a refresh trigger.
 */
package app.workorder

import androidx.lifecycle.MutableLiveData as ObservableValue
import ph.BaseResp

class TabListModel(
    //标签页列表
    val tabList: List<TabItem>,
    //标签位置
    val tabIndex: ObservableValue<Int>,
    val tabRefresh: ObservableValue<Boolean>,
) : BaseResp
