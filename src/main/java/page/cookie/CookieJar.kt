/*
 * Names app.page.operation.OperationBuilder as page.cookie.CookieJar, the input that CookieFactory
 * reads.
 */
package page.cookie

typealias CookieJar = app.page.operation.OperationBuilder
