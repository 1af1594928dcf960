/*
 * Lets uikit code use util.DimenUtils under the name DimenUtils.
 */
package uikit

typealias DimenUtils = util.DimenUtils
