/*
 * Gives app.storage.KeyValueStore the name KeyValueStore2 in the helpers package.
 */
package helpers

typealias KeyValueStore2 = app.storage.KeyValueStore
