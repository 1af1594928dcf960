/*
 * Lets this package name app.storage.KeyValueStore without importing that package.
 */
package app.util

typealias KeyValueStore = app.storage.KeyValueStore
