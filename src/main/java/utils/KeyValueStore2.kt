package utils

/** The app's key-value store, under the name ImageLoader gives it. */
typealias KeyValueStore2 = app.storage.KeyValueStore
