package picture

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Asks where a picture comes from: the gallery, the camera, or (when the caller offers it) a video
 * recording. An option that is switched off is left out of the list.
 */
class SingleSelectDialog(
    private val activity: Activity,
    private val cameraEnabled: Boolean = true,
    private val galleryEnabled: Boolean = true,
) {
    fun show(onGallery: () -> Unit, onCamera: () -> Unit, onRecord: (() -> Unit)? = null) {
        val options = ArrayList<Pair<String, () -> Unit>>()
        if (cameraEnabled) options += "拍照" to onCamera
        if (galleryEnabled) options += "从相册选择" to onGallery
        onRecord?.let { options += "录像" to it }
        AlertDialog.Builder(activity)
            .setItems(options.map { it.first }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                options[which].second()
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
