package ui.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A short message in a bar at the bottom of the page. */
fun View.showSnackBar(message: String): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).also { it.show() }
