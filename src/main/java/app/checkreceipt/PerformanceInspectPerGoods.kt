/*
 * Holds one turnover row of a single-shop check and compares the company's sales total with the
 * shop's verified total. It also formats the row's period and name for display. Both totals are
 * stored as strings and parsed to BigDecimal when needed, with null or unparseable values counted
 * as zero.
 */
package app.checkreceipt

import android.annotation.SuppressLint
import app.check.daysales.DaySalesModel
import logging.AppLogger
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 单店营业额核查每条营业额信息实体bean
 */
data class PerformanceInspectPerGoods(
    val id: String? = null, //缩影
    var applyId: String? = null,//申请单id
    var itemNo: String? = null,//商品编号
    var itemName: String? = null,//货品名称
    val companySaleSum: String? = null,//公司销售总额
    var diffFlag: String? = null,//差异标志
    val performanceDayFlag: String? = null,
    var shopSaleSum: String? = null,//门店营业额合计（核实销售总额）
    val performanceStartDateTime: Long = 0,//营业额开始时间
    val performanceEndDateTime: Long = 0,//营业额结束时间
    var shopId: String? = null,//商铺id
    var shopNo: String? = null,//商铺编号
    var shopName: String? = null,//商铺名字
    var salesType: String? = null,//营业额类型

    /**
     * 支持获取每一天的营业数据
     */
    var performanceDayList: ArrayList<DaySalesModel>? = null
) : Serializable {
    fun isDifferent(): Boolean {
        // An empty or null company total never counts as a difference. Otherwise the raw strings
        // are compared, so "100" and "100.00" count as different.
        return if (companySaleSum.isNullOrEmpty()) {
            false
        } else companySaleSum != shopSaleSum
    }

    /**
     * 商家核实营业额
     */
    fun shopSaleAmount(): BigDecimal {
        return shopSaleSum?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /**
     * 公司营收
     */
    fun companySaleAmount(): BigDecimal {
        return companySaleSum?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /**
     * 公司核实销售额与商家核实销售额差异
     */
    fun diffAmount(): BigDecimal {
        val companySale = companySaleAmount()
        val shopSale = shopSaleAmount()

        // The result is positive when the company figure is higher. For example, company "120.5"
        // and shop "100" give 20.5.
        return companySale.subtract(shopSale)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatStartDate():String{
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date:String
        // The stored time is multiplied by 1000, so it is treated as seconds. Zero or a negative
        // value shows "--".
        date = if(performanceStartDateTime*1000 <= 0) "--" else dateFormat.format(Date(performanceStartDateTime*1000))
        return date
    }

    @SuppressLint("SimpleDateFormat")
    fun formatEndDate():String{
        // Unlike the start date, the end date leaves out the year.
        val dateFormat = SimpleDateFormat("MM-dd")
        val date:String
        date = if(performanceEndDateTime*1000 <= 0) "--" else dateFormat.format(Date(performanceEndDateTime*1000))
        return date
    }

    //区分商品和商户名称
    fun getDisplayName():String{
        AppLogger.logger.log("StepTwoData","salesType: $salesType")

        // Only the exact salesType "goods" shows the item name and number. Any other value,
        // including null, shows the shop name and number.
        return if("goods" == salesType){
            "$itemName-$itemNo"
        }else{
            "$shopName-$shopNo"
        }
    }

}
