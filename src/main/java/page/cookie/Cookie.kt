/*
 * Names app.page.operation.Operation as page.cookie.Cookie, the type that CookieFactory builds.
 */
package page.cookie

typealias Cookie = app.page.operation.Operation
