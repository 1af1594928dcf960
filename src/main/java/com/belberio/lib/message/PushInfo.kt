package com.belberio.lib.message

import java.io.Serializable

/**
 * The payload of a push click: the page to open and the message it came from.
 */
data class PushInfo(
    val bizActionUrl: String? = null,
    val msgId: String? = null,
    val msgType: Any? = null
) : Serializable
