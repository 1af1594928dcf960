/*
 * Lets this package refer to util.ResourceUtil by the name ResourceUtil.
 */
package resource

typealias ResourceUtil = util.ResourceUtil
