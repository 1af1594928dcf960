/*
 * Lets this package name app.storage.KeyValueStore without importing that package.
 */
package app.toolkit

typealias KeyValueStore = app.storage.KeyValueStore
