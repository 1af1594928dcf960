/* Renamed library name: material-dialogs' MaterialDialog; dialogContext is its windowContext. */
package app.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

typealias BookTimeDialog = MaterialDialog

val MaterialDialog.dialogContext: Context? get() = windowContext
