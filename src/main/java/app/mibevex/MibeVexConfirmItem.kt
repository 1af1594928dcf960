package app.mibevex

import java.io.Serializable

/**
 * An editable cell of a mibevex row: the system's value ([key], shown as [origin]), the confirmed
 * value ([data]) of the field [type], and [userInput], which takes every change of the text.
 */
class MibeVexConfirmItem(
    val key: Float?,
    val origin: String?,
    val data: String?,
    val type: String,
    val isDisableOperate: Boolean,
    val cannotOperateReasonDesc: String?,
    val userInput: (String?) -> Unit
) : Serializable
