/*
 * The app's key-value store, app.storage.KeyValueStore, named in this package.
 */
package util

typealias KeyValueStore = app.storage.KeyValueStore
