/*
 * Exposes utils.ActivityUtils in the system package under the same name, ActivityUtils.
 */
package system

typealias ActivityUtils = utils.ActivityUtils
