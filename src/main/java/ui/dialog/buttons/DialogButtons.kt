/*
 * Reports whether a dialog's action-button row shows anything: at least one visible button or a
 * visible checkbox prompt. A null layout counts as empty.
 */
package ui.dialog.buttons

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import ui.dialog.utils.isVisible

object DialogButtons {

    @JvmStatic
    fun hasVisibleContent(buttonLayout: DialogActionButtonLayout?): Boolean {
        if (buttonLayout == null) {
            return false
        }
        return buttonLayout.visibleButtons.isNotEmpty() || buttonLayout.checkBoxPrompt.isVisible()
    }

}
