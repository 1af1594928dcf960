/*
 * Serializable set of shop search criteria: a keyword, an auth type, raw extra parameters and
 * several code lists. Every field is null by default except isLazySearch, which defaults to true.
 * As a data class, copy and equality cover every field.
 */
package shop.model

import java.io.Serializable

data class ShopSearchModel(
    val keyword: String? = null,
    val isLazySearch: Boolean = true,
    val authType: String? = null,
    val handoverStatusList: List<String>? = null,
    val rawParameters: HashMap<String, Any>? = null,

    // 阶段
    val stagingStatusList: List<String>? = null,

    // 店铺类型
    val shopTypeList: List<String>? = null,

    // 店铺状态
    val shopStateList: List<String>? = null,

    // 资源类型
    val resourceTypeList: List<String>? = null,

    // 经营方式
    val businessTypeList: List<String>? = null,

    // 未采集方式
    val unCollectWayList: List<String>? = null,

    // 数据来源、装修状态（网页选店 chooseStoreItem）
    val dataSourceList: List<String>? = null,
    val decorationStatusList: List<String>? = null,

    ) : Serializable
