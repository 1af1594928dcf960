/*
 * util.ResourceUtil, which reads string resources through the application, named here.
 */
package utils

typealias ResourceUtil = util.ResourceUtil
