/*
 * Turns the buttons marked for the OUTSIDE area into ButtonItems with default colours. Each action
 * calls onClick with its source button.
 */
package app.common

import app.menu.button.ButtonBean
import app.menu.button.ButtonItem

fun mapOutsideItems(buttons: List<ButtonBean>?, onClick: (ButtonBean) -> Unit): List<ButtonItem> {
    return buttons.orEmpty()
        .filter { it.showArea == "OUTSIDE" }
        .map { btn ->
            ButtonItem(
                buttonName = btn.buttonName.orEmpty(),
                color = if (btn.color.isNullOrEmpty()) "#5762EA" else "#${btn.color}",
                backgroundColor = if (btn.backgroundColor.isNullOrEmpty()) "#FFFFFF" else "#${btn.backgroundColor}",
                action = { onClick(btn) },
            )
        }
}
