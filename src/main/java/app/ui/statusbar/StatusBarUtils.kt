/*
 * Switches status bar icons between dark and light, and can make the status bar transparent.
 * setStatusBarDark maps a type code to one of three setters: the stock API path or one of two
 * vendor paths. Each setter returns true only when its change was applied. The vendor setters
 * reach hidden fields and methods through reflection; any exception is caught and reported as
 * false.
 */
package app.ui.statusbar

import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtils {
    fun setLightStatusBarIcons(activity: Activity, dark: Boolean): Boolean {
        // Below API 23 the light status bar flag does not exist, so this returns false. dark=true
        // sets the flag, which gives dark icons, and false clears it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            var systemUiVisibility = decorView.systemUiVisibility
            systemUiVisibility = if (dark) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            // The visibility is written only when the bits actually change.
            if (decorView.systemUiVisibility != systemUiVisibility) {
                decorView.systemUiVisibility = systemUiVisibility
            }
            // This is true even when nothing was written, because the flag already matched.
            true
        } else false
    }

    /**
     * 通过反射的方式兼容魅族
     */
    fun setMeizuDarkStatusBar(activity: Activity, dark: Boolean): Boolean {
        var result = false
        try {
            val window = activity.window
            val lp = window.attributes
            // Both fields are looked up by name; where they don't exist, getDeclaredField throws
            // and the method returns false.
            val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            // The flag constant is read statically, hence the null receiver, while meizuFlags is
            // read from this window's own attributes.
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            // Only that bit is set or cleared; the other bits in meizuFlags stay as they were.
            value = if (dark) value or bit else value and bit.inv()
            meizuFlags.setInt(lp, value)
            // The edited params take effect only when they are assigned back to the window.
            window.attributes = lp
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 通过反射的方式兼容小米MIUI
     */
    fun setMiuiDarkStatusBar(activity: Activity, dark: Boolean): Boolean {
        var result = false
        try {
            val window = activity.window
            val clazz = activity.window.javaClass
            // The nested class is loaded by name; where it is absent, Class.forName throws and the
            // result stays false.
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagField = clazz.getDeclaredMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            extraFlagField.isAccessible = true
            if (dark) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag)
            }
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Codes 0 and 1 use reflection with no API level check. Code 3 and every other value take the
     * same stock path. A false result from a vendor setter is returned as is, not retried on
     * another path.
     */
    fun setStatusBarDark(activity: Activity, type: Int, dark: Boolean): Boolean {
        // 0: MIUI, 1: Flyme, anything else: stock Android
        return when (type) {
            0 -> setMiuiDarkStatusBar(activity, dark)
            1 -> setMeizuDarkStatusBar(activity, dark)
            3 -> setLightStatusBarIcons(activity, dark)
            else -> setLightStatusBarIcons(activity, dark)
        }
    }

    @TargetApi(19)
    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // This assigns rather than ORs, so it wipes visibility bits set earlier, including the
        // flag from setLightStatusBarIcons; call this method before that one.
        decorView.systemUiVisibility = option
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // statusBarColor takes effect only when this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }
}
