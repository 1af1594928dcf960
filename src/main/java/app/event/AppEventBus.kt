package app.event

/** The forms' and detail pages' name for the app's event bus. */
typealias AppEventBus = EventBus
