/*
 * Turns a save response into display text: a fixed failure prefix followed by messageOrDefault.
 */
package app.checkreceipt

import network.ResponseResult

internal fun ResponseResult<SaveStepResponse>.formatSaveError():String{
    return "保存失败:$messageOrDefault"
}
