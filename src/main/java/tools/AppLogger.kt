/*
 * Exposes logging.AppLogger to the tools package as AppLogger; it is the same type.
 */
package tools

typealias AppLogger = logging.AppLogger
