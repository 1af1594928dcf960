/*
 * Lets this package name util.DimenUtils without importing that package.
 */
package app.util

typealias DimenUtils = util.DimenUtils
