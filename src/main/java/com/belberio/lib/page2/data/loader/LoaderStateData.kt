/*
 * Maps a load-more loader state to its display text, with defaults that callers may override.
 */
package com.belberio.lib.page2.data.loader

import androidx.annotation.Keep
import page.loader.LoaderState

/**默认设置加载状态（加载更多）*/
@Keep
data class LoaderStateData(
    val loadingText: String = "加载更多数据...",
    val errorText: String = "加载失败,点击重试.",
    val completedText: String = "没有更多数据"
) {

    fun parseText(state: LoaderState) = when (state) {
        LoaderState.Finished -> {
            completedText
        }
        LoaderState.Error -> {
            errorText
        }
        LoaderState.Loading -> {
            loadingText
        }
        // Idle and Failed give null, so callers must handle having no text.
        LoaderState.Idle, LoaderState.Failed -> {
            null
        }
    }

    companion object {
        const val NEXT_CARD_TYPE = 268431616
        /**
         * The previous-page type is defined as the next-page type plus one.
         */
        const val PREV_CARD_TYPE = NEXT_CARD_TYPE + 1
    }
}
