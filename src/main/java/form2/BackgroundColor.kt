/*
 * Paints a view's background from optional hex info; missing info gives color 0, which Android
 * draws as transparent.
 */
package form2

import android.view.View
import app.common.parseColorOrDefault

fun View.applyBackgroundColor(info: BackgroundInfo?) {
    setBackgroundColor(info?.colorHex?.parseColorOrDefault() ?: 0)
}
