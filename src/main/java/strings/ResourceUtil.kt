/*
 * Lets code in the strings package use util.ResourceUtil by the name ResourceUtil.
 */
package strings

typealias ResourceUtil = util.ResourceUtil
