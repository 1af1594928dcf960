/*
 * Reads the prompt check box from the buttons layout, throwing IllegalStateException when that
 * layout is null.
 */
package app.dialog2

import android.widget.CheckBox
import y4.c_2

fun c_2.getPromptCheckBox(): CheckBox {
    return m().buttonsLayout?.checkBoxPrompt
        ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
}
