/* Renamed library name: material-dialogs' customView extension, with the parameter names its Kotlin callers use. */
package customview

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

fun MaterialDialog.setCustomView(contentView: View, noVerticalPadding: Boolean = false): MaterialDialog =
    customView(view = contentView, noVerticalPadding = noVerticalPadding)
