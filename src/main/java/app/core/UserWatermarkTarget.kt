/*
 * Receives the bitmap that Glide loaded for UserWatermarkHandler and stamps the user's name,
 * mobile suffix and time at its lower-left corner. The text is put into an inflated layout, turned
 * into a bitmap and merged onto the photo. The result is compressed to JPEG and saved under the
 * handler's cache path. The callback then gets the source path paired with the saved file path, or
 * with null on failure.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belberio.cpms.lib_common.databinding.LayoutWaterMarkUsersBinding
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class UserWatermarkTarget(
    private val context: Context,
    private val handler: UserWatermarkHandler,
    private val call: OnKeyValueResultCallbackListener,
    private val srcPath: String,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = LayoutWaterMarkUsersBinding.inflate(inflater)
        // The text, time included, is built when the bitmap arrives, not when the handler was
        // first called.
        binding.textView.text = handler.getWatermarkText()
        val watermarkView = binding.root
        val markedBitmap = WatermarkBitmapUtils.viewToBitmap(watermarkView)
        val targetBitmap =
            WatermarkBitmapUtils.createWaterMaskLeftBottom(
                context,
                resource,
                markedBitmap,
                12,
                12
            )
        val baos = ByteArrayOutputStream()
        // JPEG quality 60 is fixed; only the compressed bytes are used afterwards, which is why
        // the merged bitmap can be recycled.
        targetBitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
        targetBitmap.recycle()
        // Stays null if creating or writing the file throws, and that null is passed to the
        // callback.
        var targetPath: String? = null
        var fos: FileOutputStream? = null
        try {
            // The file name comes from DateUtils with a Mark_ prefix, inside the handler's cache
            // path.
            val file = File(
                handler.cachePath,
                DateUtils
                    .getCreateFileName("Mark_") + ".jpg"
            )
            fos = FileOutputStream(file)
            fos.write(baos.toByteArray())
            fos.flush()
            targetPath = file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Both streams are closed even when the write fails.
            PictureFileUtils.close(fos)
            PictureFileUtils.close(baos)
        }
        call.onCallback(srcPath, targetPath)
    }

    /**
     * No reference to the resource is kept, so clearing needs no work.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failed load reports null, where the handler's early exits report an empty string.
        call.onCallback(srcPath, null)
    }
}
