/*
 * Gives utils.ActivityUtils, the soft keyboard helper, a name in this package.
 */
package util

typealias ActivityUtils = utils.ActivityUtils
