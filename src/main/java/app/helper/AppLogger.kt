/*
 * Exposes logging.AppLogger under this package's name for its callers.
 */
package app.helper

typealias AppLogger = logging.AppLogger
