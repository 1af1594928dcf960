/*
 * Receives the bitmap that Glide loaded for TimeWatermarkHandler and stamps the current date and
 * time at its lower-left corner. The time is drawn into an inflated layout, turned into a bitmap
 * and merged onto the photo. The result is compressed to JPEG and written to the handler's cache
 * path. The callback then gets the original path paired with the new file path, or with null when
 * loading or writing fails.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belberio.cpms.lib_common.databinding.LayoutWaterMarkBinding
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class TimeWatermarkTarget(
    private val context: Context,
    private val handler: TimeWatermarkHandler,
    private val call: OnKeyValueResultCallbackListener,
    private val srcPath: String,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The layout is inflated with no parent and only ever used as a source for viewToBitmap.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = LayoutWaterMarkBinding.inflate(inflater)
        val currentNow = LocalDateTime.now()
        // 设置时间
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        //格式化
        val formattedNow = currentNow.format(formatter)
        // The time is taken when the bitmap arrives, not when onAddBitmapWatermark was called.
        binding.textView.text = formattedNow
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
        // JPEG quality 60 is fixed, and the merged bitmap is recycled right after compressing
        // because only the bytes are needed from then on.
        targetBitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
        targetBitmap.recycle()
        // Stays null unless every write step succeeds, so an IOException leads to a null result in
        // the callback.
        var targetPath: String? = null
        var fos: FileOutputStream? = null
        try {
            // Files go under the handler's cache path with a Mark_ prefix and a .jpg extension.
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
            // Both streams are closed whether or not the write succeeded.
            PictureFileUtils.close(fos)
            PictureFileUtils.close(baos)
        }
        call.onCallback(srcPath, targetPath)
    }

    /**
     * Nothing is kept from the resource, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failed load reports null, where the handler's early exits report an empty string.
        call.onCallback(srcPath, null)
    }
}
