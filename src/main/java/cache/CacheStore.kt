package cache

/** The grey-version switch is kept in the app's key-value store. */
typealias CacheStore = app.storage.KeyValueStore
