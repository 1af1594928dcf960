package com.torrerex.tenant.mibevex.search

import mibevex.card.MibevexItem
import app.mibevex.MibeVexSearchResponse

/**
 * 将 MibeVexSearchResponse 转换为 MibevexItem，其余类型返回 null
 *
 * @see MibevexItem
 */
object EditItemFactory : (Any) -> MibevexItem? {
    /**
     * Models of any type other than MibeVexSearchResponse map to null.
     */
    override fun invoke(model: Any): MibevexItem? {
        if (model is MibeVexSearchResponse) {
            return MibevexItem(model)
        }
        return null
    }
}
