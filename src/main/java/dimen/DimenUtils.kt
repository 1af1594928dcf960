/*
 * Lets package dimen use util.DimenUtils without importing it.
 */
package dimen

typealias DimenUtils = util.DimenUtils
