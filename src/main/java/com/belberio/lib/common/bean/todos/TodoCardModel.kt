/*
 * Holds one to-do work order's card data, including server and phase start times, as a page card
 * item.
 */
package com.belberio.lib.common.bean.todos

import androidx.annotation.Keep

import com.belberio.lib.page.model.CardModel

@Keep
data class TodoCardModel(
    val workOrderId: String?,
    val projectName: String?,
    val shopName: String?,
    val serverTime: Long,
    val phaseStartTime: String? = null,
    val phaseStartTimeSeconds: Long
) : CardModel<Any>(0)
