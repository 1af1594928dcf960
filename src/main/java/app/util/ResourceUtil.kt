/*
 * Makes util.ResourceUtil usable under the app.util package name too.
 */
package app.util

typealias ResourceUtil = util.ResourceUtil
