package util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils

/**
 * Runs an action that needs the camera and storage permissions: at once when they are granted; otherwise
 * shows the tips and asks for them (the action is chosen again once they are granted).
 */
object PermissionTips {

    private fun permissions(): Array<String> = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    } else {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    fun show(tips: String, action: () -> Unit) {
        val activity = ActivityUtils.getTopActivity() ?: return
        val missing = permissions().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            action()
            return
        }
        ToastUtils2.show(tips)
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0x51)
    }
}
