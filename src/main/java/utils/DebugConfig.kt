/*
 * common.DebugConfig, reachable from the utils package without an import.
 */
package utils

typealias DebugConfig = common.DebugConfig
