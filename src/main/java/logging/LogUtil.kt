/*
 * Gives AppLogger the name LogUtil within the logging package.
 */
package logging

typealias LogUtil = AppLogger
