/*
 * Lets this package refer to base.BaseResp by the name BaseResp.
 */
package ph

typealias BaseResp = base.BaseResp
