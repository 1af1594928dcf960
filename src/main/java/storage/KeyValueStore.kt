/*
 * Makes app.storage.KeyValueStore usable in the storage package under the name KeyValueStore.
 */
package storage

typealias KeyValueStore = app.storage.KeyValueStore
