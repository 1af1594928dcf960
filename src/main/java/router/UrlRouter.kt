/*
 * Lets this package refer to the library's Router class as UrlRouter.
 */
package router

typealias UrlRouter = com.belberio.lib.base.router.Router
