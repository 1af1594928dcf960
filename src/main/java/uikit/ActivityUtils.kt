/*
 * Lets uikit code use utils.ActivityUtils under the name ActivityUtils.
 */
package uikit

typealias ActivityUtils = utils.ActivityUtils
