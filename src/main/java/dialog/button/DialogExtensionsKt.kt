package dialog.button

import com.afollestad.materialdialogs.internal.button.DialogActionButton

import com.afollestad.materialdialogs.MaterialDialog
import dialog.ValidationStatus

/** Obtains one of the [ValidationStatus] buttons from the dialog. */
fun MaterialDialog.getActionButton(which: ValidationStatus): DialogActionButton =
  dialogLayout().buttonsLayout?.actionButtons?.get(which.index())
    ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")

/** Enables or disables [ValidationStatus] button. */
fun MaterialDialog.setActionButtonEnabled(
  which: ValidationStatus,
  enabled: Boolean
) {
  // Throws IllegalStateException through getActionButton when the dialog has no buttons layout, so
  // call this only on dialogs that show buttons.
  getActionButton(which).isEnabled = enabled
}

/** Returns true if the Dialog has any visible buttons. */
fun MaterialDialog.hasVisibleButtons(): Boolean =
  dialogLayout().buttonsLayout?.visibleButtons?.isNotEmpty() == true
