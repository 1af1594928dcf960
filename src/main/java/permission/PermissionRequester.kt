package permission

import android.app.Activity
import com.belberio.lib.common.view.picker.CommonSingleSelectBottomDialog

/**
 * The image picker's add button: offers choosing pictures, taking a picture and (when given) recording a video
 * in the bottom select dialog, and runs the chosen action. A disabled picker offers nothing.
 */
class PermissionRequester(private val activity: Activity, private val enabled: Boolean) {

    fun request(onGallery: () -> Unit, onCamera: () -> Unit, onVideo: (() -> Unit)? = null) {
        if (!enabled) return
        CommonSingleSelectBottomDialog(activity, if (onVideo != null) listOf("选择相片", "拍照", "拍视频") else listOf("选择相片", "拍照"))
            .show(itemOne = onGallery, itemTwo = onCamera, itemThree = onVideo)
    }
}
