/*
 * Lets this package name util.ColorResolver without importing that package.
 */
package app.util

typealias ColorResolver = util.ColorResolver
