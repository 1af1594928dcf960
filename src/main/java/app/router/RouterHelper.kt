/*
 * Lets this package name router.RouterHelper without importing that package.
 */
package app.router

typealias RouterHelper = router.RouterHelper
