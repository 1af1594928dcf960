/*
 * Lets this package refer to util.ResourceUtil by the name ResourceUtil.
 */
package res

typealias ResourceUtil = util.ResourceUtil
