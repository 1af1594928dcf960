/*
 * Serializable event carrying an id, an optional payload and an optional sender callback.
 */
package page.event

import java.io.Serializable

open class BaseEvent(
    open val eventId: String,
    private val data: Any?,
    private val sender: (() -> Unit)?,
) : Serializable
