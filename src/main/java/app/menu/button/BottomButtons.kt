/*
 * Replaces the widget's buttons with one fixed-color button that shows the given text and does
 * nothing when clicked.
 */
package app.menu.button

import com.belberio.lib.common.view.BottomOperationButton

fun BottomOperationButton.setOperationButtonText(text: String) {
    setButton(
        listOf(
            ButtonItem(
                buttonName = text,
                color = "#4D000000",
                backgroundColor = "#E5E8EA",
                action = { }
            )
        )
    )
}
