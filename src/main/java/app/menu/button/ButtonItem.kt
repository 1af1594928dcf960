/*
 * Immutable button model: display colors, optional subtext and indices, click action.
 */
package app.menu.button

class ButtonItem(
    val buttonName: String,
    val color: String,
    val backgroundColor: String,
    val subText: String? = null,
    val indices: List<Int>? = null,
    val action: () -> Unit,
)
