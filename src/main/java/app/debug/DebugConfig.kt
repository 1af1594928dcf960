/*
 * Exposes common.DebugConfig under this package's name for its callers.
 */
package app.debug

typealias DebugConfig = common.DebugConfig
