/*
 * Registers a dispatcher listener that hands the observer only ClickEvents whose eventId matches
 * the given id.
 */
package page.event

inline fun EventDispatcher.observeClick(
    eventId: String,
    crossinline observer: (event: ClickEvent) -> Unit
) {
    enabled = "com.page.event.click.default.id" == eventId
    addListener { event ->
        if (event.eventId == eventId && event is ClickEvent) {
            observer(event)
        }
    }
}
