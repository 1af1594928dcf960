/* Renamed library name: material-dialogs' customView extension (customview module), as setView. */
package app.dialogview

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

fun MaterialDialog.setView(view: View, noVerticalPadding: Boolean = false): MaterialDialog =
    customView(view = view, noVerticalPadding = noVerticalPadding)
