package picture

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** The bitmap compressed as a JPEG. */
fun Bitmap.toJpegBytes(quality: Int = 100): ByteArray =
    ByteArrayOutputStream().use {
        compress(Bitmap.CompressFormat.JPEG, quality, it)
        it.toByteArray()
    }
