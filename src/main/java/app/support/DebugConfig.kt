/*
 * Lets this package name common.DebugConfig without importing that package.
 */
package app.support

typealias DebugConfig = common.DebugConfig
