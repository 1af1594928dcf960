/*
 * Exposes logging.AppLogger under this package's name for its callers.
 */
package app.log

typealias AppLogger = logging.AppLogger
