/*
 * Lets package core use logging.AppLogger without importing it.
 */
package core

typealias AppLogger = logging.AppLogger
