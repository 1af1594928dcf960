/*
 * Turns the ButtonBean entries marked for the OUTSIDE area into ButtonItems.
 */
package app.menu.button

import app.common.nullToBlank

fun buildOutsideButtons(
    buttons: List<ButtonBean>,
    onClick: (String) -> Unit
): List<ButtonItem> {
    return buttons.filter {
        it.showArea == "OUTSIDE"
    }.map {
        // Non-empty colors get "#" prepended, and null or empty ones fall back to fixed defaults;
        // a click passes buttonVal through nullToBlank to onClick.
        ButtonItem(
            buttonName = it.buttonName.orEmpty(),
            color = if (it.color.isNullOrEmpty()) "#5762EA" else "#${it.color}",
            backgroundColor = if (it.backgroundColor.isNullOrEmpty()) "#FFFFFF" else "#${it.backgroundColor}",
            indices = it.buttonType.codes,
            action = { onClick(it.buttonVal.nullToBlank()) }
        )
    }
}
