/*
 * Gives logging.AppLogger the name app.common.AppLogger; both name one type.
 */
package app.common

typealias AppLogger = logging.AppLogger
