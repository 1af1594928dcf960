/*
 * Lets package common use logging.AppLogger without importing it.
 */
package common

typealias AppLogger = logging.AppLogger
