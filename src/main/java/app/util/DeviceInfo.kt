/*
 * Lets this package name common.DeviceInfo without importing that package.
 */
package app.util

typealias DeviceInfo = common.DeviceInfo
