package style

import android.view.Gravity

/** Where a dialog shown by dialog.DialogHelper sits: a picker rises from the bottom. */
enum class DialogStyle(val gravity: Int) {
    PICKER(Gravity.BOTTOM)
}
