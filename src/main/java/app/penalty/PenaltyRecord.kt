/*
 * Holds one penalty record as nullable fields and turns them into display text, colour pairs and
 * status styling for Android views. Raw codes in processStatus, processingProgressStatus,
 * penaltyType and paymentMethod are kept as strings and mapped to labels by the computed
 * properties, which fall back to null or a default text when a code is not recognized.
 * getUnpaidAmount feeds the unpaid figure into progressStatusLabel. equals and hashCode cover the
 * same 23 fields, so two records are equal only when every stored value matches.
 */
package app.penalty

import android.text.TextUtils
import form2.Attachment
import form2.TenantUser
import java.io.Serializable

/**
 * Outside the class each public field is read-only through its private setter. processStatus,
 * paymentMethod, createdName and paidAmount are fully private and reach callers only through
 * penaltyState, paymentMethodText, creatorText and getUnpaidAmount.
 */
class PenaltyRecord : Serializable {
    var violationId: String? = null
        private set
    var violationNo: String? = null
        private set
    private var processStatus: String? = null
    var shopNo: String? = null
        private set
    var shopName: String? = null
        private set
    var penaltyReasonCode: String? = null
        private set
    var penaltyReason: String? = null
        private set
    var isPenalty: Boolean? = null//是否处罚
        private set
    var penaltyAmount: Float? = null//罚款金额
        private set
    var penaltyMeasures: String? = null//处罚措施
        private set
    var attachments: List<Attachment>? = null
        private set
    var penaltyShopPersons: MutableList<TenantUser>? = null//处罚店铺人员
        private set
    var penaltyType: String? = null//处罚类型 SHOP(店铺),PERSON(店员)
        private set

    //unprocessed 未处理，processedPaid 已处理-已缴纳，processedNotPaid 已处理-未缴纳
    var processingProgressStatus: String? = null
        private set

    var orderNo: String? = null
        private set
    var penaltyDate: String? = null//出罚款通知书时间
        private set
    var pushTenantDate: String? = null
        private set
    private var paymentMethod: String? = null//付款方式
    var paymentDate: String? = null//付款时间
        private set
    var createdBy: String? = null//创建人登录名
        private set
    private var createdName: String? = null//创建人名称
    var createdTime: String? = null//创建时间
        private set

    private var paidAmount: Float? = null//已缴金额

    val penaltyAmountText: String
        get() {
            // A null amount shows as 0元; otherwise Float's own toString is used, so 50f shows as
            // 50.0元, not 50元.
            return if (penaltyAmount == null) {
                "0元"
            } else {
                "${penaltyAmount}元"
            }
        }

    //SHOP(店铺),PERSON(店员)
    val penaltyTypeText: String
        get() {
            // Only the exact codes SHOP and PERSON are recognized; any other value, including
            // null, gives --.
            return if (penaltyType == "SHOP") {
                "店铺"
            } else if (penaltyType == "PERSON") {
                // Only the first person in the list is named; a null or empty penaltyShopPersons
                // falls back to the bare 店员.
                penaltyShopPersons?.firstOrNull()?.let { user ->
                    "店员-${user.name}"
                } ?: "店员"
            } else {
                "--"
            }
        }

    //处理状态
    val penaltyState: ProcessStatus?
        get() {
            // Linear scan over every ProcessStatus entry, returning the first whose code equals
            // processStatus, or null when none matches.
            for (value in ProcessStatus.values()) {
                if (processStatus == value.code) {
                    return value
                }
            }
            return null
        }

    /**
     * Gives the same result as penaltyState, in function form.
     */
    fun findProcessStatus(): ProcessStatus? = penaltyState

    /**
     * The first element is the label text and the second a hex colour string; unknown or null
     * codes give null. For processedNotPaid with penaltyAmount 200 and paidAmount 50.9, the unpaid
     * part reads 150.0元.
     */
    val progressStatusLabel: Pair<String, String>?
        get() = when (processingProgressStatus) {
            "unprocessed" -> "未处理" to "#FF4A8B"
            "processedPaid" -> "已处理-已缴纳" to "#37DB9F"
            "processedNotPaid" -> "已处理-未缴纳\n(未缴纳金额${getUnpaidAmount()}元)" to "#FF4A8B"
            else -> null
        }

    /**
     * 渲染处理状态
     */
    fun applyStatusStyle(textView: android.widget.TextView, state: ProcessStatus?) {
        // Uses only the state argument, not this record's fields. Each branch sets both the text
        // colour and a solid background so a reused TextView never keeps the previous state's
        // look.
        when (state) {
            ProcessStatus.STATUS_PROCESSING -> { // 处理中
                textView.setTextColor(android.graphics.Color.parseColor("#2688FF"))
                app.core.CommonUtils.setSolidBackgroundColor(textView, "#F5FAFF", 100)
            }

            // Returned shares the same red pair as deleted.
            ProcessStatus.STATUS_RETURNED -> { // 已退回
                textView.setTextColor(android.graphics.Color.parseColor("#FF4A8B"))
                app.core.CommonUtils.setSolidBackgroundColor(textView, "#FFF2F7", 100)
            }

            ProcessStatus.STATUS_COMPLETED -> { // 已完成
                textView.setTextColor(android.graphics.Color.parseColor("#41BF8A"))
                app.core.CommonUtils.setSolidBackgroundColor(textView, "#F4FFFC", 100)
            }

            ProcessStatus.STATUS_DELETED -> { // 已作废
                textView.setTextColor(android.graphics.Color.parseColor("#FF4A8B"))
                app.core.CommonUtils.setSolidBackgroundColor(textView, "#FFF2F7", 100)
            }

            else -> { // 默认与处理中相同
                // Null or any unlisted state gets the processing colours.
                textView.setTextColor(android.graphics.Color.parseColor("#2688FF"))
                app.core.CommonUtils.setSolidBackgroundColor(textView, "#F5FAFF", 100)
            }
        }
    }

    val creatorText: String
        get() {
            // If either value is null or empty only createdBy is shown, so createdName "" with
            // createdBy "admin" gives "   admin". The three leading spaces are part of every
            // result.
            return if (createdBy.isNullOrEmpty() || createdName.isNullOrEmpty()) {
                "   $createdBy"
            } else {
                "   $createdName($createdBy)"
            }
        }

    val formattedPenaltyDate: String?
        get() {
            // A null penaltyDate gives null without calling the formatter; otherwise the string is
            // formatted with the pattern yyyy-MM-dd HH:mm.
            return penaltyDate?.let {
                app.core.formatEpochSeconds(it, "yyyy-MM-dd HH:mm")
            }
        }

    fun getUnpaidAmount(): Float {
        // With no penaltyAmount the unpaid amount is 0, whatever paidAmount holds.
        val amount = penaltyAmount ?: return 0f
        // 已缴金额按整数扣减
        val paid = paidAmount?.toInt() ?: 0
        // No lower bound is applied, so a paid amount above the penalty yields a negative result.
        return (amount - paid)
    }

    //付款方式,online(在线支付),combineMonthRent(与月结单一起结算)
    val paymentMethodText: String?
        get() {
            // Any value other than the two known codes, including null, gives null.
            return when (paymentMethod) {
                "online" -> "在线支付"
                "combineMonthRent" -> "与月结单一起结算"
                else -> null
            }
        }

    /**
     * 根据 processingProgressStatus 的值，返回对应的标签文字和颜色
     */
    val paidStatusLabel: Pair<String, String>?
        get() = when (processingProgressStatus) {
            "processedPaid" -> "（已支付）" to "#37DB9F" // 绿色
            "processedNotPaid" -> "（未支付）" to "#FF4A8B" // 红色
            else -> null // 其他状态不显示标签
        }

    /**
     * Both name and number non-empty with split " / " gives "A / 12". With only a name, the name
     * is returned; otherwise shopNo is returned as stored, which may itself be null or empty.
     */
    fun getShopLabel(split: String): String? {
        return if (!TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(shopNo)) {
            "$shopName$split$shopNo"
        } else if (!TextUtils.isEmpty(shopName)) {
            shopName
        } else {
            shopNo
        }
    }

    /**
     * Compares all 23 stored fields, private ones included; attachments and penaltyShopPersons are
     * compared with list equality, element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PenaltyRecord) return false

        if (violationId != other.violationId) return false
        if (violationNo != other.violationNo) return false
        if (processStatus != other.processStatus) return false
        if (shopNo != other.shopNo) return false
        if (shopName != other.shopName) return false
        if (penaltyReasonCode != other.penaltyReasonCode) return false
        if (penaltyReason != other.penaltyReason) return false
        if (isPenalty != other.isPenalty) return false
        if (penaltyAmount != other.penaltyAmount) return false
        if (penaltyMeasures != other.penaltyMeasures) return false
        if (attachments != other.attachments) return false
        if (penaltyShopPersons != other.penaltyShopPersons) return false
        if (penaltyType != other.penaltyType) return false
        if (processingProgressStatus != other.processingProgressStatus) return false
        if (orderNo != other.orderNo) return false
        if (penaltyDate != other.penaltyDate) return false
        if (pushTenantDate != other.pushTenantDate) return false
        if (paymentMethod != other.paymentMethod) return false
        if (paymentDate != other.paymentDate) return false
        if (createdBy != other.createdBy) return false
        if (createdName != other.createdName) return false
        if (createdTime != other.createdTime) return false
        if (paidAmount != other.paidAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same 23 fields in the same order as equals with the usual 31 multiplier,
        // each null counting as 0; a field added to equals must be added here as well to keep
        // equal records hashing alike.
        var result = violationId?.hashCode() ?: 0
        result = 31 * result + (violationNo?.hashCode() ?: 0)
        result = 31 * result + (processStatus?.hashCode() ?: 0)
        result = 31 * result + (shopNo?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (penaltyReasonCode?.hashCode() ?: 0)
        result = 31 * result + (penaltyReason?.hashCode() ?: 0)
        result = 31 * result + (isPenalty?.hashCode() ?: 0)
        result = 31 * result + (penaltyAmount?.hashCode() ?: 0)
        result = 31 * result + (penaltyMeasures?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (penaltyShopPersons?.hashCode() ?: 0)
        result = 31 * result + (penaltyType?.hashCode() ?: 0)
        result = 31 * result + (processingProgressStatus?.hashCode() ?: 0)
        result = 31 * result + (orderNo?.hashCode() ?: 0)
        result = 31 * result + (penaltyDate?.hashCode() ?: 0)
        result = 31 * result + (pushTenantDate?.hashCode() ?: 0)
        result = 31 * result + (paymentMethod?.hashCode() ?: 0)
        result = 31 * result + (paymentDate?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (createdName?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (paidAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field, including the private ones, in declaration order.
        return "TenantApplyResponse(violationId=$violationId, violationNo=$violationNo, processStatus=$processStatus, shopNo=$shopNo, shopName=$shopName, penaltyReasonCode=$penaltyReasonCode, penaltyReason=$penaltyReason, isPenalty=$isPenalty, penaltyAmount=$penaltyAmount, penaltyMeasures=$penaltyMeasures, attachments=$attachments, penaltyShopPersons=$penaltyShopPersons, penaltyType=$penaltyType, processingProgressStatus=$processingProgressStatus, orderNo=$orderNo, penaltyDate=$penaltyDate, pushTenantDate=$pushTenantDate, paymentMethod=$paymentMethod, paymentDate=$paymentDate, createdBy=$createdBy, createdName=$createdName, createdTime=$createdTime, paidAmount=$paidAmount)"
    }
}
