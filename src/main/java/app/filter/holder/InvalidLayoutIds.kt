package app.filter.holder

import androidx.collection.arraySetOf
import app.resource.LayoutIds

/**
 * 无效布局 Id
 */
val invalidLayoutIds = arraySetOf(
    0, LayoutIds.w2, LayoutIds.x2, LayoutIds.y2
)
