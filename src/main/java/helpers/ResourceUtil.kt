/*
 * Gives util.ResourceUtil the name ResourceUtil in the helpers package.
 */
package helpers

typealias ResourceUtil = util.ResourceUtil
