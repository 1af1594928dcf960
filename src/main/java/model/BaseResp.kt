/*
 * Gives base.BaseResp the name model.BaseResp, so code in the model package can import it under
 * that name.
 */
package model

typealias BaseResp = base.BaseResp
