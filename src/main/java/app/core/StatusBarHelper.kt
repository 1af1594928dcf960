/*
 * Adjusts an activity's status bar: reads its height, switches its text and icons between dark and
 * light, and makes it transparent behind the content. Dark mode goes either through the standard
 * light-status-bar flag or through vendor window fields reached by reflection, and
 * setStatusBarDarkMode picks the route from a phone-type number. Each setter returns false when
 * its route is unavailable or throws, so callers can try another.
 */
package app.core

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarHelper {

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        // 获得状态栏高度
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // The platform dimen is looked up by name; a positive id means it exists and is read in
        // pixels.
        return if (resourceId > 0)
            context.resources.getDimensionPixelSize(resourceId)
        else {
            try {
                // Fallback: reads the same dimen id from the internal R class by reflection; any
                // failure, or an id that is not positive, yields 0.
                val c = Class.forName("com.android.internal.R\$dimen")
                val obj = c.newInstance()
                val field = c.getField("status_bar_height")
                val y = field.get(obj).toString().toInt()
                if (y > 0)
                    context.resources.getDimensionPixelSize(y)
                else
                    0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }

    /**
     * 设置状态栏字体图标为是深色，需要 SDK>=23
     *
     * @param activity the activity
     * @return boolean 成功执行返回true
     */
    fun setLightStatusBarM(activity: Activity, dark: Boolean): Boolean {
        var result = false
        // Below API 23 the flag does not exist, so nothing changes and false is returned.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val window = activity.window
            val decorView = window.decorView
            val option = window.decorView.systemUiVisibility

            // Only the light-status-bar bit changes and other visibility flags are kept; dark=true
            // sets it, which gives dark icons on a light bar.
            val newOption =
                if (dark) (option or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) else (option and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            // The write is skipped when the bits already match.
            if (decorView.systemUiVisibility != newOption) {
                decorView.systemUiVisibility = newOption
            }

            result = true
        }
        return result
    }

    /**
     * 设置Meizu(魅族)状态栏文字颜色
     *
     * @param activity 需要设置的 activity
     */
    fun setMeizuStatusBarDarkIcon(activity: Activity, dark: Boolean): Boolean {
        var result = false
        try {
            val window = activity.window

            val lp = window.attributes
            // Both fields are found by reflection; where the window params lack them,
            // getDeclaredField throws and the catch returns false.
            val darkFlag =
                WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            // The flag bit is a static field, hence the null receiver; the current flags come from
            // this window's params.
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            value = if (dark) {
                value or bit
            } else {
                value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            // Assigning the params back to the window applies the changed flags.
            window.attributes = lp
            result = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 设置小米状态栏文字颜色
     *
     * @param activity 需要设置的activity
     * @param dark     是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    fun setMiuiStatusBarDarkMode(activity: Activity, dark: Boolean): Boolean {
        var result = false
        try {
            val clazz = activity.window.javaClass
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            // The field is read as a static value, so the receiver passed does not matter.
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagField = clazz.getDeclaredMethod(
                "setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
            )

            extraFlagField.isAccessible = true
            if (dark) {
                // 状态栏黑色字体
                extraFlagField.invoke(activity.window, darkModeFlag, darkModeFlag)
            } else {
                // The flag goes as the second argument in both calls; the first argument is the
                // flag to turn dark mode on and 0 to turn it off.
                extraFlagField.invoke(activity.window, 0, darkModeFlag)
            }
            result = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun setStatusBarDarkMode(activity: Activity, phoneType: Int, dark: Boolean): Boolean {
        // Types 0 and 1 take the vendor routes; 3 and every other number use the API 23 flag, so
        // type 2 behaves like type 3.
        return when (phoneType) {
            0 -> setMiuiStatusBarDarkMode(activity, dark)
            1 -> setMeizuStatusBarDarkIcon(activity, dark)
            3 -> setLightStatusBarM(activity, dark)
            else -> setLightStatusBarM(activity, dark)
        }
    }

    /**
     * 修改状态栏为透明.
     *
     * @param act the act
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun setTransparentStatusBar(act: Activity) {
        val Window = act.window
        val decorView = Window.decorView
        // Stable, fullscreen layout lets content draw under the status bar; this assignment
        // replaces every flag the decor view had, including a light-status-bar bit set earlier.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        // 设置透明
        Window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        Window.statusBarColor = Color.TRANSPARENT
    }
}
