/*
 * Lets this package name common.DeviceUtils without importing that package.
 */
package app.util

typealias DeviceUtils = common.DeviceUtils
