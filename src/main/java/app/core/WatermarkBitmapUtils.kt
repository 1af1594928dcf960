package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a watermark view into a picture. */
object WatermarkBitmapUtils {

    /** The view laid out at its own size and drawn into a bitmap. */
    fun viewToBitmap(view: View): Bitmap {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** A copy of [src] with [mark] at its bottom-left corner, [leftDp] and [bottomDp] in from the edges. */
    fun createWaterMaskLeftBottom(context: Context, src: Bitmap, mark: Bitmap, leftDp: Int, bottomDp: Int): Bitmap {
        val density = context.resources.displayMetrics.density
        val result = src.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(mark, leftDp * density, result.height - mark.height - bottomDp * density, null)
        return result
    }
}
