/*
 * Writes the display's real size, without subtracting system decorations, into the caller's Point.
 */
package app.window

import android.graphics.Point
import android.view.Display

object DisplayUtil {
    fun getRealSize(display: Display, outSize: Point) {
        display.getRealSize(outSize)
    }
}
