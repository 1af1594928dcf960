/* material-dialogs' customView, cancelable and show in one call: show(contentView, enableBack). */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

/** Shows [contentView] as the dialog's content; [enableBack] lets back and outside taps close it. */
fun MaterialDialog.show(contentView: android.view.View, enableBack: Boolean): MaterialDialog =
    customView(view = contentView, noVerticalPadding = true)
        .cancelable(enableBack).also { it.show() }
