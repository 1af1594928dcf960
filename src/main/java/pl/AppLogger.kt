/*
 * Lets this package refer to logging.AppLogger by the name AppLogger.
 */
package pl

typealias AppLogger = logging.AppLogger
