/*
 * Holds the popup menu and the button config for a meter screen in LiveData. showPopupMenu and
 * hideMenuItems act on whichever menu was set last, and they do nothing before setPopupMenu is
 * called.
 */
package mirebex

import android.view.View
import androidx.lifecycle.MutableLiveData

class MeterPopupMenuController {

    private val popupMenu = MutableLiveData<MeterPopMenu?>()
    private val button = MutableLiveData<MixedButtonConfig?>()

    val buttonLiveData: MutableLiveData<MixedButtonConfig?> get() = button

    //显示弹框
    fun showPopupMenu(anchor: View) {
        popupMenu.value?.createPopupMenu(anchor)?.show()
    }

    /**
     * 配置按钮事件
     */
    fun selectButton(viewId: Int) {
        button.value = MixedButtonConfig.create(viewId)
    }

    /**
     * 隐藏弹框按钮
     */
    fun hideMenuItems(ids: List<Int>?) {
        if (ids == null) return
        popupMenu.value?.hideItems(ids)
    }

    /**
     * 设置弹框item
     */
    fun setPopupMenu(menu: MeterPopMenu) {
        popupMenu.value = menu
    }

    fun setButton(btn: MixedButtonConfig) {
        button.value = btn
    }

    fun canShowPopupMenu():Boolean{
        val showBtn = button.value?.hasMenuText()?:false
        // Both a menu text on the button and at least one visible item are needed; a missing
        // button or a missing menu gives false.
        val showPopupMenu = popupMenu.value?.allItemsHidden()?.not()?:false
        return showBtn && showPopupMenu
    }

}
