/*
 * Turns button configs whose showArea is "OUTSIDE" into ButtonItems; each item's click passes on
 * the MeterButton matched from that config's buttonVal.
 */
package improve

import app.menu.button.ButtonBean
import app.menu.button.ButtonItem

fun List<ButtonBean>.buildOutsideButtons(onClick: (MeterButton) -> Unit): List<ButtonItem> {
    return filter { it.showArea == "OUTSIDE" }.map { button ->
        ButtonItem(
            button.buttonName.orEmpty(),
            color = button.color?.takeIf { it.isNotEmpty() }?.let { "#$it" } ?: "#5762EA",
            backgroundColor = button.backgroundColor?.takeIf { it.isNotEmpty() }?.let { "#$it" } ?: "#FFFFFF",
            indices = button.parseButtonType().codes
        ) {
            onClick(button.parseButtonType())
        }
    }
}

fun ButtonBean.parseButtonType(): MeterButton {
    // Takes the first MeterButton whose value equals buttonVal, and falls back to DEFAULT when
    // none does.
    return MeterButton.values().find { it.value == buttonVal } ?: MeterButton.DEFAULT
}
