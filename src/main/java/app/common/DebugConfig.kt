/*
 * Gives common.DebugConfig the name app.common.DebugConfig; both name one type.
 */
package app.common

typealias DebugConfig = common.DebugConfig
