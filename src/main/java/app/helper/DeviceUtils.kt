/*
 * Exposes common.DeviceUtils under this package's name for its callers.
 */
package app.helper

typealias DeviceUtils = common.DeviceUtils
