/*
 * logging.AppLogger under the same name, for the utils package.
 */
package utils

typealias AppLogger = logging.AppLogger
