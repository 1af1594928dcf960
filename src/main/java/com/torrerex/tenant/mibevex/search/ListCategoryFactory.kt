package com.torrerex.tenant.mibevex.search

import app.mibevex.MibeVexItem
import app.mibevex.MibeVexItemCard

/**
 * 将 MibeVexItem 转换为 MibeVexItemCard，其余类型返回 null
 *
 * @see MibeVexItemCard
 */
object ListCategoryFactory : (Any) -> MibeVexItemCard? {
    /**
     * Header models other than MibeVexItem map to null, so no card is created.
     */
    override fun invoke(model: Any): MibeVexItemCard? {
        if (model is MibeVexItem) {
            return MibeVexItemCard(model)
        }
        return null
    }
}
