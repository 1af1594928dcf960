/*
 * Click event that adds the clicked View to BaseEvent and gives value equality over view, id,
 * payload and sender, so two events built from equal parts compare equal and hash alike; the
 * companion reports whether a page's adapter factory is enabled.
 */
package page.event

import android.view.View
import page.core.PageDataProvider

class ClickEvent(
    private val view: View,
    override val eventId: String,
    val data: Any?,
    val sender: (() -> Unit)?,
) : BaseEvent(eventId, data, sender) {
    companion object {
        /**
         * Returns false when the provider, its adapterFactory or enabled is null, since only an
         * exact true passes.
         */
        fun isEventEnabled(pageDataProvider: PageDataProvider?): Boolean =
            pageDataProvider?.adapterFactory?.enabled == true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickEvent) return false

        if (view != other.view) return false
        if (eventId != other.eventId) return false
        if (data != other.data) return false
        if (sender != other.sender) return false

        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (sender?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClickEvent(view=$view, eventId=$eventId, data=$data, sender=$sender)"
    }
}
