/*
 * logging.AppLogger, which appLogD writes its debug lines through, named here.
 */
package util

typealias AppLogger = logging.AppLogger
