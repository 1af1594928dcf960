/*
 * Lets this package name logging.AppLogger without importing that package.
 */
package app.tools

typealias AppLogger = logging.AppLogger
