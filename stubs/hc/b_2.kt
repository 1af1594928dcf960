// Stand-in for a minified popup placement constant of a library no registry serves:
// h is a narrow filter popup's place, start-aligned under its anchor, as a Gravity value.
package hc

import android.view.Gravity

object b_2 {
    const val h: Int = Gravity.START or Gravity.TOP
}
