/*
 * Adjusts the popup height on API 24 and newer so that a dropdown fills only the space below its
 * anchor. showAnchored goes through the platform's shorter overloads to reach the overridden
 * four-argument method. That method sets the height, then calls showAsDropDownSuper to reach the
 * platform method without re-entering itself.
 */
package popup.select

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import app.core.StatusBarUtils
import logging.AppLogger

/** modern popupWindow ,解决android7.0+,popWindow高度适配的问题 */
open class CompatPopupWindow(val context: Context) : PopupWindow(context) {

    fun showAnchored(anchor: View) {
        showAsDropDown(anchor)
    }

    fun showAsDropDownSuper(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        // Only non-WRAP_CONTENT heights are recalculated; a WRAP_CONTENT popup measures itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            //获取PopupWindow需要显示的位置坐标
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            AppLogger.e("PopupWindowCompat", "rect=$rect")

            //获取anchor view所在的屏幕区域坐标
            val rect1 = Rect()
            (context as? AppCompatActivity)?.window?.decorView?.getWindowVisibleDisplayFrame(rect1)
            AppLogger.e("PopupWindowCompat", "rect1=$rect1")

            //修改PopupWindow的高度为出现的剩余高度
            val winHeight = (rect1.height() - rect.bottom) + StatusBarUtils.getStatusBarHeight(context)
            height = winHeight
            showAsDropDownSuper(anchor, xoff, yoff, gravity)
            AppLogger.e("PopupWindowCompat", "新方法计算高度=$height")
        } else {
            showAsDropDownSuper(anchor, xoff, yoff, gravity)
        }
    }
}
