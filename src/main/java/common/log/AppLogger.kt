/*
 * Lets package common.log use logging.AppLogger without importing it.
 */
package common.log

typealias AppLogger = logging.AppLogger
