/*
 * Turns comparison records into table models. buildMetricMap renders one record into nine labelled
 * display strings in a fixed order. The builders lay those strings out either as a single column
 * or as a whole table with one row per metric. Shop and date variants differ only in the header
 * cells and the add-column label. Every table row ends with an empty cell under the add column.
 */
package app.detail

import app.core.formatAmount
import app.core.formatDecimal
import app.core.orPlaceholder
import com.belberio.lib.common.view.linkTableLayout.ColumnModel
import com.belberio.lib.common.view.linkTableLayout.TableContentModel
import com.belberio.lib.common.view.linkTableLayout.TableHeadModel
import com.belberio.lib.common.view.linkTableLayout.TableModel
import com.belberio.lib.common.view.linkTableLayout.card.ColumnAddModel
import com.belberio.lib.common.view.linkTableLayout.card.ContentRightModel
import com.belberio.lib.common.view.linkTableLayout.card.HeadRightModel
import app.shop3.CompareHeadModel
import pl.NumberUtils

/**
 * @param addTitle 加入列的操作标题
 */
fun buildAddColumn(addTitle: String): ColumnModel {
    val shopModel = null
    // A null record still yields all nine keys, each mapped to a placeholder.
    val metrics = buildMetricMap(shopModel)
    // The values are dropped, so the add column gets one empty cell per metric row and stays
    // aligned with the data columns.
    val contentList = metrics.map { ContentRightModel("") }.toList()
    return ColumnModel(ColumnAddModel(addTitle), contentList)
}

fun buildMetricMap(shopModel: ShopCompareModel?): LinkedHashMap<String, String> {
    // 会员消费占比、租金收入租售比，需要特殊处理
    val 会员消费占比 =
        shopModel?.memberAmountRate?.let { NumberUtils.divide(it.toString(), "100") }
    // Passed through NumberUtils.divide with "100" before formatting, like the member rate above.
    val 租金收入租售比 = shopModel?.rentSaleRatio?.let { NumberUtils.divide(it.toString(), "100") }

    // Keys are the row titles and also the grouping keys in buildShopTable and buildDateTable, so
    // they must stay unique. linkedMapOf keeps insertion order, which fixes the row order
    // everywhere.
    return linkedMapOf(
        "零售额(元)" to shopModel?.salesAmt?.formatAmount().orPlaceholder(),
        "零售额笔数" to shopModel?.salesAmtNum?.toString().orPlaceholder(),
        "零售额坪效(元/㎡)" to shopModel?.salesAmtAreaEffective?.formatAmount().orPlaceholder(),
        "客单价(元)" to shopModel?.perCustomer?.formatAmount().orPlaceholder(),
        "会员消费占比" to 会员消费占比?.formatDecimal(1).orPlaceholder(unit = "%"),
        "会员消费金额(元)" to shopModel?.memberAmount?.formatAmount().orPlaceholder(),
        "会员消费笔数" to shopModel?.memberAmountNum?.toString().orPlaceholder(),
        "会员客单价(元)" to shopModel?.memberPerCustomer?.formatAmount().orPlaceholder(),
        "租金收入租售比" to 租金收入租售比?.formatAmount().orPlaceholder(unit = "%")
    )
}

fun buildShopColumn(shopModel: ShopCompareModel): ColumnModel {
    val metrics = buildMetricMap(shopModel)
    // Cells follow the map order so they line up with the metric rows.
    val contentList = metrics.map { ContentRightModel(it.value) }.toList()
    return ColumnModel(
        CompareHeadModel(shopModel.shopName, shopModel.shopNo),
        contentList
    )
}

/**
 * Transposes per-record maps into rows. For shops A and B, the 零售额 row holds A's value, B's value,
 * then an empty cell. An empty list gives no rows and a header with only the add cell.
 */
fun buildShopTable(shops: List<ShopCompareModel>): TableModel {
    val shopColumns = ArrayList<CompareHeadModel>()
    // 使用 LinkedHashMap 来确保指标的顺序
    val metricCollectors = LinkedHashMap<String, MutableList<ContentRightModel>>()

    shops.forEachIndexed { index, shop ->
        // 收集 head
        val isRightShop = index != 0
        shopColumns.add(
            CompareHeadModel(shop.shopName, shop.shopNo, showDelete = isRightShop)
        )
        // 收集所有指标,并把每一行拼起来，先单行顺序再多行
        buildMetricMap(shop).forEach { (metric, value) ->
            metricCollectors.getOrPut(metric) { mutableListOf() }.add(ContentRightModel(value))
        }
    }

    // 构建 contentList，每个指标一行
    val contentList = metricCollectors.map { entry ->
        val dataList = ArrayList<Any?>()
        dataList.addAll(entry.value)
        // Fills the slot under the add header, so each row is as long as the header list.
        dataList.add(ContentRightModel(""))
        TableContentModel(entry.key, dataList)
    }.toMutableList()

    val headerList = ArrayList<Any>()
    headerList.addAll(shopColumns)
    // Appended last, so the add control is always the rightmost column.
    headerList.add(ColumnAddModel("添加店铺"))
    val headModel = TableHeadModel("业绩指标/店铺", headerList)
    return TableModel(headModel, contentList)
}

/**
 * Same cells as buildShopColumn, but headed by the record's date range instead of its shop.
 */
fun buildDateColumn(shopModel: ShopCompareModel): ColumnModel {
    val metrics = buildMetricMap(shopModel)
    val contentList = metrics.map { ContentRightModel(it.value) }.toList()
    return ColumnModel(HeadRightModel(shopModel.getDateRange()), contentList)
}

/**
 * Same transposition as buildShopTable, using date-range headers and a time-period add label.
 */
fun buildDateTable(shops: List<ShopCompareModel>): TableModel {
    val shopColumns = ArrayList<HeadRightModel>()
    // 使用 LinkedHashMap 来确保指标的顺序
    val metricCollectors = LinkedHashMap<String, MutableList<ContentRightModel>>()

    shops.forEachIndexed { index, shop ->
        // 收集 head
        val isRightShop = index != 0
        shopColumns.add(
            HeadRightModel(shop.getDateRange(), showDelete = isRightShop)
        )
        // 收集所有指标,并把每一行拼起来，先单行顺序再多行
        buildMetricMap(shop).forEach { (metric, value) ->
            metricCollectors.getOrPut(metric) { mutableListOf() }.add(ContentRightModel(value))
        }
    }

    // 构建 contentList，每个指标一行
    val contentList = metricCollectors.map { entry ->
        val dataList = ArrayList<Any?>()
        dataList.addAll(entry.value)
        // Empty cell under the add header, matching the header list length.
        dataList.add(ContentRightModel(""))
        TableContentModel(entry.key, dataList)
    }.toMutableList()

    val headerList = ArrayList<Any>()
    headerList.addAll(shopColumns)
    // Kept last, so header and row cell counts stay equal.
    headerList.add(ColumnAddModel("添加时间段"))
    val headModel = TableHeadModel("业绩指标/时间", headerList)
    return TableModel(headModel, contentList)
}
