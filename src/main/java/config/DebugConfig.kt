/*
 * Lets package config use common.DebugConfig without importing it.
 */
package config

typealias DebugConfig = common.DebugConfig
