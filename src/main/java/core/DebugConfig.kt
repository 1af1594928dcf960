/*
 * Lets package core use common.DebugConfig without importing it.
 */
package core

typealias DebugConfig = common.DebugConfig
