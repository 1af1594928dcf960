/*
 * Extension functions that let several dismiss, show and generic callbacks be registered on one
 * BookTimeDialog. They keep the callbacks in the dialog's lists and set the single listener slot
 * to one that runs the whole list in insertion order.
 */
package app.dialog

import app.dialog.base.BookTimeDialog

fun BookTimeDialog.addOnDismissListener(callback: (BookTimeDialog) -> Unit): BookTimeDialog {
    dismissCallbacks.add(callback)
    // Setting the listener again on each call only replaces it with the same fan-out, so earlier
    // callbacks still run.
    setOnDismissListener { dismissCallbacks.callAll(this) }
    return this
}

fun BookTimeDialog.addCallback(callback: (BookTimeDialog) -> Unit): BookTimeDialog {
    // Only stores the callback; when the callbacks run depends on the dialog.
    callbacks.add(callback)
    return this
}


fun BookTimeDialog.addOnShowListener(callback: (BookTimeDialog) -> Unit): BookTimeDialog {
   showCallbacks.add(callback)
    // If the dialog is already showing, every stored show callback runs at once, including ones
    // that have already run.
    if (isShowing) {
        showCallbacks.callAll(this)
    }
    setOnShowListener { showCallbacks.callAll(this) }
    return this
}

fun List<(BookTimeDialog) -> Unit>.callAll(
    dialog: BookTimeDialog
) {
    forEach {
        it.invoke(dialog)
    }
}
