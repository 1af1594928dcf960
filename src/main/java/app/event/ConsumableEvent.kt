/*
 * Mutable event payload that receivers can mark consumed after handling it.
 */
package app.event

data class ConsumableEvent(var isConsumed: Boolean = false, var value: Any? = null)
