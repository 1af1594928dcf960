package app.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A bar at the bottom of the page that tells a failed load and offers to try again. */
object RetrySnackbar {
    fun show(root: View, message: String?, onRetry: () -> Unit): Snackbar =
        Snackbar.make(root, if (message.isNullOrEmpty()) "加载失败" else message, Snackbar.LENGTH_INDEFINITE)
            .setAction("重试") { onRetry() }
            .also { it.show() }
}
