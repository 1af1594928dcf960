/*
 * common.DeviceUtils, reachable from the utils package without an import.
 */
package utils

typealias DeviceUtils = common.DeviceUtils
