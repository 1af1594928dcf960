/* Renamed library name: material-dialogs' input extension (input module), as showInputDialog(hint, inputType, onConfirm). */
package input

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input

fun MaterialDialog.showInputDialog(
    hint: String? = null,
    inputType: Int,
    onConfirm: (MaterialDialog, CharSequence) -> Unit,
): MaterialDialog = input(hint = hint, inputType = inputType, callback = onConfirm)
