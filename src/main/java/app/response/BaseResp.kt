/*
 * Lets this package name base.BaseResp without importing that package.
 */
package app.response

typealias BaseResp = base.BaseResp
