/*
 * Makes util.ColorResolver usable under the colorutil package name too.
 */
package colorutil

typealias ColorResolver = util.ColorResolver
