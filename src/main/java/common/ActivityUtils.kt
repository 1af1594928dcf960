/*
 * Lets package common use utils.ActivityUtils without importing it.
 */
package common

typealias ActivityUtils = utils.ActivityUtils
