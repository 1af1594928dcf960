package app.event2

/**
 * Repeated calls with the same key on the same map return the same event.
 */
fun <T> HashMap<String, Any?>.stickyEvent(contextKey: String): StickyEvent<T> {
    return StickyEvent.getOrCreate(this, contextKey)
}

/** The same event under the call form of the meter cards. */
@JvmName("stickyEventOf")
fun <T> stickyEvent(context: HashMap<String, Any?>, contextKey: String): StickyEvent<T> = context.stickyEvent(contextKey)
