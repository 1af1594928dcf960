package com.belberio.lib.common.push

import androidx.annotation.Keep

/**
 * 客户端注册时的参数
 */
@Keep
internal data class RegisterParam(
    val registrationId: String,
    val registrationType: Int = 2
)
