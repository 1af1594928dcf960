/*
 * Fetches a meter's equipment details for a work order and turns them into card models for the
 * replacement form. requestData fetches by workOrderId and stores the raw data in detailLiveData.
 * On success it builds a page of dividers, the original meter number text, basic info and related
 * shops. Set workOrderId and oldMeterNo before collecting requestData, because both are read while
 * the response is mapped.
 */
package app.meter.replace

import app.common.nullToSingleDash
import app.meter.data.MeterService
import base.BaseViewModel
import base.ObservableValue
import card.DividerModel
import card.StyleTypeHolder
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import equipment.MeterEquipmentInfo
import equipment.MeterShopInfoItem
import equipment.MeterShopInfoModel
import form2.InfoItemModel
import form2.InfoListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ResponseResult
import app.core.toArrayList

/**
 * 换表表单 ViewModel
 */
class MeterReplaceThreeViewModel : BaseViewModel() {
    companion object

    /**原表编号*/
    var oldMeterNo: String? = null
    /**工单id*/
    var workOrderId: String? = null

    /**返回 设备详情 的 liveData*/
    val detailLiveData = ObservableValue<MeterEquipmentInfo?>()
    /**设备详情*/
    val detailValue: MeterEquipmentInfo?
        get() = detailLiveData.value

    /**额外参数*/
    val extras = HashMap<String, Any?>()

    fun setIds(workOrderId: String?, oldMeterNo: String?) {
        this.workOrderId = workOrderId
        this.oldMeterNo = oldMeterNo
    }

    /** 设置原表号，传入为空时保留原值。*/
    fun setOriginalNo(originalNo: String?) {
        // A null argument keeps the current number, whereas setIds overwrites both ids even with
        // null.
        originalNo?.let { oldMeterNo = it }
    }

    /**获取设备详情*/
    fun requestData(): Flow<ResponseResult<PageModel<Any>>> =
        MeterService.instance.getEquipment(workOrderId.orEmpty()).map { value ->
            detailLiveData.value = value.data
            // detailLiveData is set above before this check, so a failed response still publishes
            // its data, possibly null; a failure returns only the code and message, with no page.
            if (value.isOkWithData) {
                mapPageResult(value)
            } else ResponseResult(value.code, value.message)
        }

    private fun mapPageResult(result: ResponseResult<MeterEquipmentInfo>): ResponseResult<PageModel<Any>> =
        ResponseResult(result.code, result.message, PageModel(buildCards(result.data).toArrayList()))

    private fun buildCards(info: MeterEquipmentInfo?): List<CardModel<Any>> {
        // Null info yields an empty card list rather than a page of placeholders.
        if (info == null) return ArrayList()
        val content = mutableListOf<Any>()
        // 顶部分割线
        content.add(DividerModel())
        // 原表号文本
        content.add(buildOriginalNoText())
        // 分割线（原表号与基本信息）
        content.add(DividerModel())
        // 基本信息卡片
        content.add(buildBasicInfo(info))
        // 分割线（基本信息与关联铺位）
        content.add(DividerModel())
        // 关联铺位卡片
        content.add(buildRelatedSpaces(info))
        // 底部分割线
        content.add(DividerModel())

        // 按 StyleTypeHolder.styleType 映射为 CardModel，未提供 styleType 的使用样式 1
        return content.map { item ->
            val styleType = (item as? StyleTypeHolder)?.styleType ?: 1
            // cardType is 0 for all seven entries, so only the styleType differs between them.
            CardModel(
                cardType = 0,
                styleType = styleType,
                item = item
            )
        }
    }

    /** 构建“原表号：xxx”文本区块，当为空时使用统一替换串。*/
    private fun buildOriginalNoText(): String {
        // oldMeterNo is read when the cards are built, so a value set later shows only after the
        // cards are rebuilt.
        val no = oldMeterNo.nullToSingleDash()
        val text = "原表号：$no"
        return text
    }

    /** 构建“基本信息”卡片，根据设备详情填充字段并处理空值展示。*/
    private fun buildBasicInfo(info: MeterEquipmentInfo?): InfoListModel {
        val items = ArrayList<InfoItemModel>()
        // With no baseInfo, the card still appears with its title and an empty list.
        info?.baseInfo?.let { baseInfo ->
            items.add(InfoItemModel("设备名称", baseInfo.equipmentName.nullToSingleDash()))
            items.add(InfoItemModel("位置", baseInfo.equipmentLocation.nullToSingleDash()))
            items.add(InfoItemModel("详细位置", baseInfo.equipmentLocationDetail.nullToSingleDash()))
            // Lists are joined with 、. A null list reaches nullToSingleDash as null, while an
            // empty list reaches it as an empty string.
            items.add(InfoItemModel("负责人", baseInfo.equipmentPeopleList?.joinToString("、").nullToSingleDash()))
            items.add(InfoItemModel("负责班组", baseInfo.teamList?.joinToString("、").nullToSingleDash()))
            items.add(InfoItemModel("重要等级", baseInfo.importanceLevel.nullToSingleDash()))
            items.add(InfoItemModel("关联作业内容", baseInfo.formNameList?.joinToString("、").nullToSingleDash()))
            items.add(InfoItemModel("巡检频次", baseInfo.inspectionFrequency.nullToSingleDash()))
            items.add(InfoItemModel("维保频次", baseInfo.patrolInspectionFrequency.nullToSingleDash()))
            items.add(InfoItemModel("能源费类型", baseInfo.energyFeeType.nullToSingleDash()))
        }
        return InfoListModel(title = "基本信息", infoList = items)
    }

    /** 构建“关联铺位”卡片，将各铺位位置的空值替换为占位串。*/
    private fun buildRelatedSpaces(info: MeterEquipmentInfo?): MeterShopInfoModel {
        // If info, shopInfo or resourceList is null, shops is null and the card gets a null
        // resourceList, not an empty one.
        val list = info?.shopInfo?.resourceList
        // Only the titles go through nullToSingleDash; electricFeeScale is copied as it is.
        val shops = list?.map { s ->
            MeterShopInfoItem(
                title = s.title.nullToSingleDash(),
                electricFeeScale = s.electricFeeScale
            )
        }
        val model = MeterShopInfoModel(title = "关联铺位", resourceList = shops)
        return model
    }
}
