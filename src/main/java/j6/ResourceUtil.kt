/*
 * Gives util.ResourceUtil the name ResourceUtil in the j6 package.
 */
package j6

typealias ResourceUtil = util.ResourceUtil
