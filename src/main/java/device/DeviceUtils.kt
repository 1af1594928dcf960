/*
 * Lets package device use common.DeviceUtils without importing it.
 */
package device

typealias DeviceUtils = common.DeviceUtils
