/*
 * Makes common.DebugConfig reachable in this package under the same name.
 */
package util

typealias DebugConfig = common.DebugConfig
