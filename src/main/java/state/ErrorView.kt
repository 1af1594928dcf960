package state

import android.view.View
import app.snackbar.RetrySnackbar

/** A failed load's message over this view, with a retry (app.snackbar.RetrySnackbar). */
fun View.errorView(message: String?, onRetry: () -> Unit) {
    RetrySnackbar.show(this, message, onRetry)
}
