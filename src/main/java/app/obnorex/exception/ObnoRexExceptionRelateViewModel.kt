/*
 * An exception-association list that starts with the title "关联异常项" and no dialog shown. Rows
 * become selectable only once related is true.
 */
package app.obnorex.exception

import device.viewmodel.DeviceBaseViewModel

class ObnoRexExceptionRelateViewModel : DeviceBaseViewModel() {
    var related = false
    init {
        dialogShown.value = false
        titleData.value = "关联异常项"
    }

    override val isSelectable: Boolean
        get() = related
}
