/*
 * Lets app.base code use base.BaseResp under its own package name.
 */
package app.base

typealias BaseResp = base.BaseResp
