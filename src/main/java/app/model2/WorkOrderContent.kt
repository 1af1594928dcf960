/*
 * Holds the content of one work order card and turns its raw fields into display text,
 * label-colored spans, warning colors, drawable ids and yes/no flags for the card UI. Gson can
 * fill it from JSON, where the SerializedName annotations map problemSketch and submitTime onto
 * differently named fields. Each getter branches on cardType (1 problem, 2 apply, 3 patrol):
 * patrol cards read most values from the nested planTaskCard, and the other two read the class's
 * own fields. All fields are read-only, so the getters can be called in any order; only
 * hasWorkOrderId reads state outside the object, through OfflineTaskCacheManager.
 */
package app.model2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.common.formatWithPattern
import app.resource.ColorRes
import app.task.detail.OfflineTaskCacheManager
import app.task.resources.DrawableIds
import app.task.resources.StringIds
import com.google.gson.annotations.SerializedName
import util.ResourceUtil
import util.resolveColor
import java.io.Serializable

/**
 * 工单卡片内容区域模型
 *
 * cardType：1 问题卡，2 申请卡，3 巡检卡
 */
data class WorkOrderContent(

    // —— 基本标识 ——
    /** 工单ID */
    private val workOrderId: String,

    /** 工单编号 */
    private val workOrderNo: String? = null,

    /** 工单分类（一级） */
    private val classifyName: String? = null,

    /** 工单分类（二级） */
    private val secondClassifyName: String? = null,

    // —— 卡片类型 ——
    private val cardType: Int,

    /** 卡片类型名称 */
    private val cardTypeName: String = "",

    // —— 问题内容 ——

    /** 标题（问题卡使用） */
    private val title: String? = null,

    /** 工单状态码 */
    private val status: String?,

    /** 工单状态描述 */
    private val statusDesc: String?,

    /** 问题描述（接口字段 problemSketch） */
    @SerializedName("problemSketch")
    private val problemDesc: String? = null,

    /** 店铺编号 */
    private val shopNo: String? = null,

    /** 店铺名称 */
    private val shopName: String? = null,

    // —— 时间 ——

    /** 提交时间（接口字段 submitTime） */
    @SerializedName("submitTime")
    private val createTime: String? = null,

    /** 警告时间信息  */
    private val warnTimeInfo: TextInfo? = null,

    /** 预约服务时间 */
    private val expectServiceTime: String? = null,

    // —— 来源 ——

    private val source: String? = null,

    private val sourceName: String? = null,

    private val areaType: String? = null,

    /** 区域类型名称 */
    private val areaTypeName: String? = null,

    // —— 申请卡专属 ——

    /**
     * 证件类型：DECORATION 或 CONSTRUCTION_ADMISSION
     */
    private val licenseType: String? = null,

    /**
     * 装修日期
     */
    private val decorationDate: String? = null,

    /**
     * 施工人数
     */
    private val workerCount: Int = 0,

    // —— 巡检卡片专属字段（仅 WorkOrderCardType.PATROL 时使用） ——

    /**
     * 巡检工单内容
     */
    private val planTaskCard: ObnoRexContent? = null,

    /**
     * 有效开始日期
     */
    private val validStartDate: String? = null,

    /**
     * 有效结束日期
     */
    private val validEndDate: String? = null,

    /** 催单数 */
    private val urgeCount: Int? = 0,

    // —— 通用 ——

    /** 是否为无路线的计划 */
    private val isPlanWithoutRoute: Boolean = false

) : Serializable {

    /**
     * 异常项文本，无巡检工单内容时为 null
     */
    fun getAbnormalText(): String? {
        return planTaskCard?.let {

            // The parentheses are full-width, so an exceptionCount of 2 reads "（异常项：2）".
            String.format("（异常项：%s）", it.exceptionCount)
        }
    }

    /**
     * 预约服务时间格式化文本（仅问题卡片使用）
     */
    fun getExpectServiceTimeText(): String {
        // A null time gives "--" before any splitting.
        if (this.expectServiceTime == null) return "--"

        // Only a value with exactly one space, date and then time, gets a reformatted date. Any
        // other number of parts gives "--".
        val parts = expectServiceTime.split(" ")
        val formatted = if (parts.size == 2) {
            val datePart = formatWithPattern(parts[0], "yyyy-MM-dd")
            "$datePart ${parts[1]}"
        } else {
            "--"
        }

        return formatted ?:

        "--"
    }

    /**
     * 工单分类路径（仅问题卡片使用）
     */
    fun getClassifyPath(): String {

        // A null part appears as "--" in the path, for example "维修/--".
        return "${this.classifyName ?: "--"}/${this.secondClassifyName ?: "--"}"
    }

    /**
     * 时间显示文本（所有卡片均使用）
     *
     * 问题卡/申请卡：返回格式化的创建时间
     * 巡检卡：返回格式化的任务创建时间，无则返回"不限时"
     */
    fun getDisplayTime(): String? {
        // For patrol cards the order's own createTime is ignored and only planTaskCard's
        // taskCreateTime is used.
        return if (cardType == WorkOrderCardType.PATROL) {
            val taskTime = planTaskCard?.taskCreateTime
            val formattedTime = taskTime?.let { formatWithPattern(it, "yyyy-MM-dd HH:mm") }
            // "不限时" appears when planTaskCard is null, when its taskCreateTime is null, or when
            // formatWithPattern returns null.
            formattedTime ?: "不限时"
        } else {
            // createTime is passed on even when it is null, so the result depends on how
            // formatWithPattern handles null.
            formatWithPattern(this.createTime, "yyyy-MM-dd HH:mm")
        }
    }

    /**
     * 警告提示文本（所有卡片均使用）
     *
     * 巡检卡取 planTaskCard 的警告信息，其余取 warnTimeInfo
     */
    fun getWarnText(): String? {

        // Patrol cards take the warning from planTaskCard and ignore this object's warnTimeInfo. A
        // null at any step makes formatWarnText return null.
        val rawText = if (cardType == WorkOrderCardType.PATROL) {
            planTaskCard?.warnTimeInfo?.text
        } else {
            this.warnTimeInfo?.text
        }

        return formatWarnText(rawText)
    }

    /**
     * 警告颜色（所有卡片均使用）
     *
     * 无颜色或解析失败时为 #99000000
     */
    fun getWarnColor(): Int {
        // Chooses the color source the same way getWarnText does, so the text and its color always
        // come from the same TextInfo.
        val rawColor = if (cardType == WorkOrderCardType.PATROL) {
            planTaskCard?.warnTimeInfo?.color
        } else {
            this.warnTimeInfo?.color
        }

        return parseColorOrDefault(rawColor)
    }

    /**
     * 描述区富文本（所有卡片均使用）
     *
     * 问题卡：【问题描述：xxx】
     * 巡检卡：【计划描述：xxx】
     * 申请卡：【申请店铺：xxx】
     */
    fun getDescSpannable(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        // The problem and apply labels interpolate the field directly, so a null field shows as
        // the text "null". Only the patrol branch substitutes "--".
        val labelText = when(this.cardType) {
            // 问题卡
            WorkOrderCardType.PROBLEM -> "问题描述：${this.problemDesc}"

            // 申请卡
            WorkOrderCardType.APPLY -> "申请店铺：${this.shopName}"

            // 巡检卡
            WorkOrderCardType.PATROL -> {
                val description = planTaskCard?.planDesc ?: "--"
                "计划描述：$description"
            }

            else -> "--"
        }

        builder.append(labelText)
        // Each label is the start of labelText, so indexOf returns 0 in every known case.
        val labelIndex = when (this.cardType) {
            WorkOrderCardType.PROBLEM -> labelText.indexOf("问题描述：")
            WorkOrderCardType.APPLY -> labelText.indexOf("申请店铺：")
            WorkOrderCardType.PATROL -> labelText.indexOf("计划描述：")

            else -> 0
        }

        val endIndex = when (this.cardType) {
            // Each label is four characters plus a full-width colon, five chars in all. With
            // labelIndex 0 the span covers 0 to 5, exactly the label. Unknown card types get an
            // empty span from 0 to 0 over "--".
            WorkOrderCardType.PROBLEM, WorkOrderCardType.APPLY, WorkOrderCardType.PATROL -> labelIndex + 5
            else -> 0
        }
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the span's end take the label color too.
        builder.setSpan(ForegroundColorSpan(ColorRes.LABEL.resolveColor()), labelIndex, labelIndex + endIndex,  Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }

    /**
     * 副描述区富文本（所有卡片均使用）
     *
     * 问题卡：【预约时间：xxx】，状态为 11 时【工单分类：xxx】
     * 巡检卡：【完成进度：xxx】
     * 申请卡（证件类型=DECORATION）：【装修时间：xxx至xxx】
     * 申请卡（证件类型=CONSTRUCTION_ADMISSION）：【施工人数：xx人】
     */
    fun getSubDescSpannable(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        // A problem card with status "11" (waiting for dispatch) shows its classification path;
        // any other status shows the reserved service time.
        val labelText = when(this.cardType) {
            // 问题卡
            WorkOrderCardType.PROBLEM ->

                when (this.status) {
                    "11" -> "工单分类：${getClassifyPath()}"
                    else -> "预约时间：${getExpectServiceTimeText()}"
                }

            // 申请卡
            WorkOrderCardType.APPLY ->

                when (this.licenseType) {

                    "DECORATION" -> "装修时间：${getValidDateRange() ?: "--"}"
                    "CONSTRUCTION_ADMISSION" -> "施工人数：${workerCount}人"
                    else -> "--"
                }

            // 巡检卡
            WorkOrderCardType.PATROL -> {
                // finishProgress is shown as it is; "--" is used only when it or planTaskCard is
                // null.
                val progress = planTaskCard?.finishProgress ?: "--"
                "完成进度：$progress"
            }

            else -> "--"
        }

        builder.append(labelText)
        val labelIndex = when (this.cardType) {
            // The searched label matches the status branch used to build labelText, so the index
            // is 0 here as well.
            WorkOrderCardType.PROBLEM -> labelText.indexOf(when (this.status) {
                "11" -> "工单分类："
                else -> "预约时间："
            })

            WorkOrderCardType.APPLY -> when (this.licenseType) {

                "DECORATION" -> labelText.indexOf("装修时间：")
                "CONSTRUCTION_ADMISSION" -> labelText.indexOf("施工人数：")
                else -> 0
            }

            WorkOrderCardType.PATROL -> labelText.indexOf("完成进度：")
            else -> 0
        }

        val endIndex = when (this.cardType) {
            WorkOrderCardType.PROBLEM -> when (this.status) {
                "11" -> labelIndex + 5
                else -> labelIndex + 5
            }

            // Here endIndex is a plain length of 5 rather than labelIndex + 5. Both give the same
            // span while labelIndex is 0. An unknown licenseType colors nothing.
            WorkOrderCardType.APPLY -> when (this.licenseType) {
                "DECORATION", "CONSTRUCTION_ADMISSION" -> 5
                else -> 0
            }
            WorkOrderCardType.PATROL -> labelIndex + 5
            else -> 0
        }
        // For a construction card with 3 workers the text is "施工人数：3人" and only the first five
        // characters are colored.
        builder.setSpan(ForegroundColorSpan(ColorRes.LABEL.resolveColor()), labelIndex, labelIndex + endIndex,  Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }

    /**
     * 按资源中的格式生成警告文本，rawText 为 null 时返回 null
     */
    fun formatWarnText(rawText: String?): String? =

        rawText?.let { String.format(ResourceUtil.getString(StringIds.FORMAT_WARN_TEXT), it) }

    /**
     * The incoming value has no leading "#", so "FF0000" is parsed as "#FF0000".
     */
    fun parseColorOrDefault(rawColor: String?): Int =

        rawColor?.let {
            try {
                // Color.parseColor throws IllegalArgumentException for text it cannot parse. Both
                // that case and a null value fall back to #99000000, black with alpha 0x99.
                Color.parseColor("#$it")
            } catch (e: Exception) {
                Color.parseColor("#99000000")
            }
        } ?: Color.parseColor("#99000000")
    /**
     * Among problem cards, only areaType "1" gets its own drawable; "2", null and any other value
     * all get the default card.
     */
    fun getCardColorRes(): Int {
        // 根据卡片类型和区域类型选择资源
        return when {
            cardType == WorkOrderCardType.PROBLEM && areaType == "1" -> DrawableIds.CARD_AREA_TYPE_ONE
            cardType == WorkOrderCardType.PROBLEM && areaType == "2" -> DrawableIds.CARD_DEFAULT
            cardType == WorkOrderCardType.PROBLEM -> DrawableIds.CARD_DEFAULT
            cardType == WorkOrderCardType.APPLY -> DrawableIds.CARD_APPLY
            cardType == WorkOrderCardType.PATROL -> DrawableIds.CARD_PLAN
            else -> DrawableIds.CARD_DEFAULT
        }
    }
    /**
     * 获取卡片类型
     */
    fun getCardType(): Int {
        return cardType
    }

    /** 有效日期范围，任一日期为空时返回 null */
    fun getValidDateRange(): String? {
        // Both dates must be non-empty. Otherwise null is returned, and the decoration label then
        // reads "装修时间：--".
        return if (!validStartDate.isNullOrEmpty() && !validEndDate.isNullOrEmpty()) {
            "$validStartDate" + "至" + "$validEndDate"
        } else {
            null
        }
    }

    /**
     * 获取巡检工单内容
     */
    fun getPlanTaskCard(): ObnoRexContent? {
        return planTaskCard
    }

    /** 获取工单状态 */
    fun getStatus(): String? {
        return status
    }

    /**
     * 获取工单ID
     */
    fun getWorkOrderId(): String {
        return workOrderId
    }

    /**
     * 查询 OfflineTaskCacheManager 中是否缓存了此工单
     */
    fun hasWorkOrderId(): Boolean {
        // Asks the shared offline cache by ID. The answer can change over time although this
        // object does not.
        return OfflineTaskCacheManager.isCached(this.workOrderId)
    }

    // ==================== 卡片类型判断方法 ====================
    /**
     * 是否为问题卡
     */
    fun isProblemCard(): Boolean {
        return cardType == WorkOrderCardType.PROBLEM
    }

    /**
     * 问题卡：状态为 11 或有预约时间；申请卡、巡检卡：是；且 isPlanWithoutRoute 为 false
     */
    fun isRouteRequired(): Boolean {
        // The trailing !isPlanWithoutRoute applies to every branch, so a plan without a route
        // never needs a route, whatever its card type.
        return when (cardType) {
            WorkOrderCardType.PROBLEM -> {
                // A problem card needs a route when it is waiting for dispatch or has a non-empty
                // reserved service time.
                status == WorkOrderCardStatus.WORK_ORDER_WAIT_DISPATCH || hasExpectServiceTime()
            }
            WorkOrderCardType.APPLY -> true
            WorkOrderCardType.PATROL -> true
            else -> false
        } && !isPlanWithoutRoute
    }

    /**
     * 是否有预约服务时间
     */
    fun hasExpectServiceTime(): Boolean {
        // An empty string counts as having no time, in line with getExpectServiceTimeText's
        // checks.
        return !this.expectServiceTime.isNullOrEmpty()
    }

    /**
     * 是否有异常项（巡检卡且 isPlanWithoutRoute=false）
     */
    fun hasAbnormalItems(): Boolean {
        // A missing planTaskCard counts as zero exceptions, so the result is false.
        return this.cardType == WorkOrderCardType.PATROL &&
                (planTaskCard?.exceptionCount ?: 0) > 0 &&
                !isPlanWithoutRoute
    }

    /**
     * 是否催单（问题卡专用）
     */
    fun isUrging(): Boolean {
        // Urging is shown only for problem cards past dispatch and not in status "99", and only
        // when urgeCount is above 0. A null count is treated as 0.
        return cardType == WorkOrderCardType.PROBLEM &&
                status != WorkOrderCardStatus.WORK_ORDER_WAIT_DISPATCH &&
                status != "99" &&
                (urgeCount ?: 0) > 0
    }

    fun getDescText(): String {
        return when (cardType) {
            // Problem and apply cards show the server's status description; patrol cards show
            // planTaskCard's result confirmation text.
            WorkOrderCardType.PROBLEM, WorkOrderCardType.APPLY -> statusDesc ?: "--"
            WorkOrderCardType.PATROL -> planTaskCard?.resultConfirmText ?: "--"
            else -> "--"
        }
    }

    fun getTitleText(): String {
        return when (cardType) {
            WorkOrderCardType.PROBLEM -> title ?: "--"
            // An apply card's title comes from its licenseType alone: a decoration license or a
            // construction entry pass. Any other type shows "--".
            WorkOrderCardType.APPLY -> when (licenseType) {
                "DECORATION" -> "装修许可证"
                "CONSTRUCTION_ADMISSION" -> "施工人员出入证"
                else -> "--"
            }
            // A patrol card's title is its route name, with "--" when the route name or
            // planTaskCard is null.
            WorkOrderCardType.PATROL -> planTaskCard?.routeName ?: "--"
            else -> "--"
        }
    }

    companion object {

    }
    /**
     * 卡片类型
     */
    object WorkOrderCardType {
        /**
         * These values are compared against cardType; the numeric order is problem 1, apply 2,
         * patrol 3.
         */
        const val PROBLEM = 1  // 问题卡
        const val PATROL = 3   // 巡检卡
        const val APPLY = 2    // 申请卡
    }

    /**
     * 工单状态码
     */
    object WorkOrderCardStatus {
        /**
         * Status "11" changes the problem card's sub-description and its route and urging rules.
         */
        const val WORK_ORDER_WAIT_DISPATCH = "11"
    }
}
