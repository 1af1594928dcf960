/*
 * Lets package debug use common.DebugConfig without importing it.
 */
package debug

typealias DebugConfig = common.DebugConfig
