package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep

import com.belberio.lib.page.model.CardModel

import app.task.detail.OfflineTaskCacheManager

/**
 * 待办卡片
 */
@Keep
data class TodoCardModel<T : BasicItemModel>(
    val workOrderId: String?,
    val projectName: String?,
    val shopName: String?,
    val serverTime: Long,
    val phaseStartTime: String? = null,
    val phaseStartTimeSeconds: Long,
) : CardModel<T>(0) {
    /**
     * True only for card types 1 and 3 whose work order id is non-null and found in OfflineTaskCacheManager; a
     * null id gives false.
     */
    val isCache: Boolean
        get() = (cardType == 1 || cardType == 3)
                && workOrderId?.let { OfflineTaskCacheManager.isCached(it) } == true
}
