/*
 * Gives logging.AppLogger the name Logger in the logger package.
 */
package logger

typealias Logger = logging.AppLogger
