/*
 * Makes common.DeviceUtils reachable in this package under the same name.
 */
package util

typealias DeviceUtils = common.DeviceUtils
