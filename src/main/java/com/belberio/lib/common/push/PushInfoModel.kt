/*
 * Parsed from a clicked notification's payload; only bizActionUrl has no default.
 */
package com.belberio.lib.common.push

import androidx.annotation.Keep

@Keep
data class PushInfoModel(
    val msgId: String? = null,
    val msgType: Int = 0,
    val bizActionUrl: String?
)
