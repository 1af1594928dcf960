/*
 * Gives logging.AppLogger the name AppLogger in the log package.
 */
package log

typealias AppLogger = logging.AppLogger
