/* Renamed library name: material-dialogs' MaterialDialog; dialogContext is its windowContext; show(contentView, enableBack) is customView, cancelable and show. */
package app.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

typealias BookTimeDialog = MaterialDialog

val MaterialDialog.dialogContext: Context? get() = windowContext

/** Shows [contentView] as the dialog's content; [enableBack] lets back and outside taps close it. */
fun MaterialDialog.show(contentView: android.view.View, enableBack: Boolean): MaterialDialog =
    customView(view = contentView, noVerticalPadding = true)
        .cancelable(enableBack).also { it.show() }
