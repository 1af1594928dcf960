/*
 * app.storage.KeyValueStore under its own name; KeyValueStore2 names the same type.
 */
package utils

typealias KeyValueStore = app.storage.KeyValueStore
