package com.torrerex.tenant.mibevex.search

import mibevex.card.MibevexSearchItem
import app.mibevex.MibeVexSearchResponse

/**
 * 将 MibeVexSearchResponse 转换为 MibevexSearchItem，其余类型返回 null
 *
 * @see MibevexSearchItem
 */
object ListItemFactory : (Any) -> MibevexSearchItem? {
    /**
     * Any model other than MibeVexSearchResponse maps to null instead of a row card.
     */
    override fun invoke(model: Any): MibevexSearchItem? {
        if (model is MibeVexSearchResponse) {
            return MibevexSearchItem(model)
        }
        return null
    }
}
