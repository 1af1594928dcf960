// Renamed material-dialogs name (DialogButtons): whether a dialog's view is shown.
package ui.dialog.utils

import android.view.View

fun <T : View> T.isVisible(): Boolean = visibility == View.VISIBLE
