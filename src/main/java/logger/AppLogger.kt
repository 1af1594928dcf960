/*
 * Gives logging.AppLogger the name AppLogger in the logger package.
 */
package logger

typealias AppLogger = logging.AppLogger
