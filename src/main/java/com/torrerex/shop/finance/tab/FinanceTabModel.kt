package com.torrerex.shop.finance.tab

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 页面 tab实体
 */
@Keep
data class FinanceTabModel(
    val type: String,
    val title: String,
    val shopNo: String,
    val path: String,
) : Serializable
