/*
 * Supplies fixed value lists. Each getter builds a new read-only list on every call, with entries
 * in the order written. The decoration names are read from the DecorationStatusKind values rather
 * than written as literals, so they follow any change to those values.
 */
package shop.model

/**
 * 集中管理业务侧使用的静态值集合。
 */
object ShopStatusLists {

    fun getRiskStatusCodes(): List<String> {
        return listOf("B2", "B3", "B5", "B7", "B8")
    }

    fun getTypeCodes(): List<String> {
        return listOf("1", "6")
    }

    /**
     * 获取店态阶段名称集合。
     * @return 阶段名称集合。
     */
    fun getStageNames(): List<String> {
        return listOf(
            "STAGE_OPENING_NEW_PREPARATION",
            "STAGE_DO_BUSINESS",
            "STAGE_TERMINATE",
            "STAGE_WITHDRAWAL_HANDOVER",
            "STAGE_WITHDRAWAL",
        )
    }

    fun getBusinessTypeCodes(): List<String> {
        return listOf("DP", "ZX", "TY")
    }

    fun getDecorationStatusNames(): List<String> {
        return listOf(
            DecorationStatusKind.TO_DECORATION.value,
            DecorationStatusKind.DECORATING.value,
            DecorationStatusKind.OPENED.value,
            DecorationStatusKind.TO_REDECORATION.value,
            DecorationStatusKind.REDECORATING.value,
            DecorationStatusKind.REOPENED.value,
            DecorationStatusKind.TO_EXIT.value,
            DecorationStatusKind.EXITING.value,
        )
    }

}
