/*
 * Encodes text as a QR code with ZXing and turns the resulting bit matrix into an ARGB bitmap.
 */
package core

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** QR codes drawn as bitmaps. */
object QrCodeUtils {
    /** A square [sizePx] black-on-white QR code of [content]. */
    fun createQrCode(content: String, sizePx: Int): Bitmap {
        // Margin 1 keeps a one-module quiet zone; UTF-8 lets non-ASCII text encode.
        val matrix = QRCodeWriter().encode(
            content, BarcodeFormat.QR_CODE, sizePx, sizePx, mapOf(EncodeHintType.MARGIN to 1, EncodeHintType.CHARACTER_SET to "UTF-8")
        )
        // Index i maps to column i % width and row i / width; for width 200, i 401 is (1, 2).
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
