/*
 * Lets this package refer to util.ResourceUtil by the name ResourceUtil.
 */
package resources

typealias ResourceUtil = util.ResourceUtil
