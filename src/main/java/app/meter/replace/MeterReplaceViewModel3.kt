/*
 * Keeps the state of a meter-replacement form. A single MeterEquipment held in LiveData is changed
 * in place by the setters as the user fills in the form. buildFormItems builds the form rows, and
 * as a side effect it writes today's date into the model's manufacture and enable dates.
 * loadPopLists starts two background requests that fill the type and status pick lists, and
 * autoSelectPopItem then works out the fee-type choices from whichever type is marked selected.
 * submitPreCheck chains local validation, a server check of the meter code and image picking; a
 * failed check ends the flow with an IllegalArgumentException.
 */
package app.meter.replace

import android.graphics.Color
import android.text.InputType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import card.DividerModel
import app.common.nullToBlank
import app.common.nullToSingleDash
import app.meter.data.EquipmentItemModel
import app.meter.data.MeterService
import app.page.util.dpToPx
import app.workbench.meter.AttachmentMeterEdit
import time.DateUtils
import equipment.MeterEquipment
import form2.CheckOption
import form2.FormChoice
import form2.FormDate
import form2.FormInfo
import form2.FormItemSelect
import form2.FormItemSelectDate
import form2.FormItemTextInput
import form2.FormTitleConfigInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLogger
import meter.model.MeterAttachmentModel
import network.ResponseResult
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class MeterReplaceViewModel3 : ViewModel() {
    /**
     * Starts with an empty MeterEquipment. Every setter below changes this one object in place and
     * never posts a new value, so the safe calls only skip work if the value becomes null.
     */
    private val modelState = MutableLiveData(MeterEquipment())

    /** 设备类型编号（内部使用） */
    private var typeCode: String? = null

    /** 原表号 */
    private var originalMeterCode: String? = null

    fun getModel(): MeterEquipment? = modelState.value

    /**
     * Reads originalMeterCode at call time, so setMeterInfo or setOriginalMeterCode must run
     * before buildFormItems for the header row to show the code.
     */
    fun getOriginalMeterLabel(): String {
        return "原表号：" + originalMeterCode.nullToSingleDash()
    }

    
    fun setEquipmentEnableTime(equipmentEnableTime: String) {
        getModel()?.equipmentEnableTime = equipmentEnableTime
    }

    fun setEquipmentManufacturerTime(equipmentManufacturerTime: String) {
        getModel()?.equipmentManufacturerTime = equipmentManufacturerTime
    }

    fun setEquipmentStatus(status: String) {
        getModel()?.equipmentStatus = status
    }

    /**
     * Each argument overwrites its field only when non-null, so passing null keeps the earlier
     * value instead of clearing it.
     */
    fun applyTypeAndFeeType(typeId: String?, typeName: String?) {
        if (typeId != null) getModel()?.equipmentTypeId = typeId
        if (typeName != null) getModel()?.equipmentType = typeName
    }

    /**
     * Both lists stay null until loadPopLists gets a successful response, and they keep their last
     * value if a later request fails.
     */
    var popTypeList: List<EquipmentItemModel>? = null
    var popStatusList: List<EquipmentItemModel>? = null

    /**
     * Remembers the chosen energy-fee item so autoSelectPopItem can restore the tick when a type
     * offers several fee types.
     */
    private var selectPopItem: EquipmentItemModel? = null

    /**
     * Null clears both the remembered item and the model's energyFeeType. Items ticked earlier are
     * not unticked here; the multi-item path of autoSelectPopItem resets every flag.
     */
    fun selectPopItem(popItem: EquipmentItemModel?) {
        if (popItem == null) {
            selectPopItem = null
            getModel()?.energyFeeType = null
            return
        }
        popItem.isSelect = true
        selectPopItem = popItem
        getModel()?.energyFeeType = popItem.value
    }

    /**
     * Null is ignored here, whereas setMeterInfo overwrites the field even with null.
     */
    fun setOriginalMeterCode(code: String?) {
        if (code != null) {
            originalMeterCode = code
        }
    }

    /**
     * typeCode is read by requestPopTypeList, so this must run before loadPopLists for the type
     * request to carry it.
     */
    fun setMeterInfo(meterTypeCode: String?, originalMeterCode: String?) {
        this.typeCode = meterTypeCode
        this.originalMeterCode = originalMeterCode
    }

    /**
     * Launches two independent coroutines, so the lists can arrive in either order and callers
     * cannot assume either is filled on return.
     */
    fun loadPopLists() {
        requestPopStatusList()
        requestPopTypeList()
    }

    fun setIntelligentMeter(isIntelligent: Boolean) {
        getModel()?.isIntelligent = isIntelligent
    }

    /**
     * 取当前选中设备类型下的能源费类型列表：只有一项时默认选中它，多项时按已选能源费类型回显勾选。
     */
    fun autoSelectPopItem(): List<EquipmentItemModel>? {
        var selected: EquipmentItemModel? = null
        // Returns null in three cases: the type list is not loaded yet, no type carries isSelect,
        // or the selected type has no fee types.
        val popTypeList = popTypeList ?: return null
        for (popItem in popTypeList) {
            if (popItem.isSelect) {
                selected = popItem
                break
            }
        }
        if (selected == null) return null

        val energyFeeTypeList = selected.energyFeeTypeList
        if (energyFeeTypeList.isNullOrEmpty()) return null
        // 只有1个能源费，默认选中它
        if (energyFeeTypeList.size == 1) {
            val onlyItem = energyFeeTypeList[0]
            // Only selectPopItem and the flag change on this path; the model's energyFeeType is
            // written only through selectPopItem(...).
            selectPopItem = onlyItem
            onlyItem.isSelect = true
            return energyFeeTypeList
        }

        // 多个能源费时：按 selectPopItem 回显勾选
        val selectedValue = selectPopItem?.value
        // For example, with fee values A, B and C and a remembered value B, only B ends up ticked.
        // When nothing has been chosen yet, selectedValue is null and every item with a non-null
        // value is unticked.
        for (feeItem in energyFeeTypeList) {
            feeItem.isSelect = selectedValue == feeItem.value
        }
        return energyFeeTypeList
    }

    /**
     * When the server answers ok, emits the same model object unchanged. Otherwise it throws with
     * the server's message, which ends the chain in submitPreCheck.
     */
    fun meterCodeCheck(model: MeterEquipment): Flow<MeterEquipment> {
        return requestMeterInfo(model.meterCode)
            .map { result ->
                if (!result.isOk) {
                    throw IllegalArgumentException(result.message)
                }
                model
            }
    }

    private fun requestMeterInfo(meterCode: String?): Flow<ResponseResult<Any>> {
        // nullToBlank is applied because the map's value type is the non-null Any.
        val params = hashMapOf<String, Any>("meterCode" to meterCode.nullToBlank())
        return MeterService.instance.checkMeter(params)
    }

    fun uploadImages(model: MeterEquipment, attachmentCard: AttachmentMeterEdit?): Flow<MeterEquipment> {
        // Emits the same model each time the picker callback fires, replacing attachmentList every
        // time. awaitClose keeps the flow open until the collector cancels. With a null
        // attachmentCard, no callback is registered, so the flow stays open without ever emitting.
        return callbackFlow {
            attachmentCard?.pickImages { resultPath ->
                model.attachmentList = resultPath
                trySend(model)
            }
            awaitClose { AppLogger.debug("MeterReplaceTwoViewModel", "uploadImages - awaitClose") }
        }
    }

    fun preCheckDetail(attachment: AttachmentMeterEdit?): Flow<MeterEquipment> {
        // Checks run in order on the single value, and the first failure throws, so only one
        // message is reported at a time. If both type and status are empty, the error is
        // "设备类型不可为空".
        return flowOf(getModel())
            .map { meterInfo ->
                if (meterInfo == null) {
                    throw IllegalArgumentException("详情数据为空")
                }
                meterInfo
            }
            .onEach {
                if (it.equipmentTypeId.isNullOrEmpty()) {
                    throw IllegalArgumentException("设备类型不可为空")
                }
            }
            .onEach {
                if (it.equipmentStatus.isNullOrEmpty()) {
                    throw IllegalArgumentException("设备状态不可为空")
                }
            }
            .onEach {
                if (it.meterCode.isNullOrEmpty()) {
                    throw IllegalArgumentException("表号不可为空")
                }
            }
            .onEach {
                // A null multiplier counts as 0. A null, 0 or negative multiplier fails, while 1
                // passes.
                if ((it.multiplyingPower ?: 0) <= 0) {
                    throw IllegalArgumentException("倍率不可为空且大于0")
                }
            }
            .onEach {
                if (it.equipmentManufacturer.isNullOrEmpty()) {
                    throw IllegalArgumentException("生产厂家不可为空")
                }
            }
            .onEach {
                if (it.equipmentMode.isNullOrEmpty()) {
                    throw IllegalArgumentException("型号不可为空")
                }
            }
            .onEach {
                if (it.equipmentEnableTime.isNullOrEmpty()) {
                    throw IllegalArgumentException("启用日期不可为空")
                }
            }
            .onEach {
                // A photo check passes when images are selected or when the attachment's flag is
                // set.
                if (attachment == null) {
                    throw IllegalArgumentException("请上传照片")
                }
                if (!attachment.hasSelectedImages() && !attachment.isFlagSet()) {
                    throw IllegalArgumentException("请上传照片")
                }
            }
    }

    /**
     * Returns a new list on each call. Each call also resets the model's manufacture and enable
     * dates to today, which overwrites any dates the user picked before.
     */
    fun buildFormItems(): MutableList<Any> {
        val items: MutableList<Any> = ArrayList()
        items.add(DividerModel())
        items.add(getOriginalMeterLabel())
        items.add(DividerModel())
        items.add(
            FormItemSelect(
                title = "设备类型", formInfo = FormInfo(optional = false, enabled = true), selectHintText = "请选择设备类型",
                selectButtonText = "选择", routeType = null, paramKey = "selectType", titleConfigInfo = defaultStyle
            )
        )
        items.add(
            FormItemSelect(
                title = "能源费类型", formInfo = FormInfo(optional = false, enabled = true), selectHintText = "请选择能源费类型",
                selectButtonText = "选择", routeType = null, paramKey = "selectFeeType", titleConfigInfo = defaultStyle
            )
        )
        items.add(
            FormItemSelect(
                title = "设备状态", formInfo = FormInfo(optional = false, enabled = true), selectHintText = "请选择设备状态",
                selectButtonText = "选择", routeType = null, paramKey = "selectStatus", titleConfigInfo = defaultStyle
            )
        )
        // The row starts on "否", but this does not touch the model's isIntelligent; that changes
        // only through setIntelligentMeter.
        items.add(
            FormChoice(
                "是否智能表",
                formInfo = FormInfo(optional = true, enabled = true),
                choices = arrayListOf(
                    CheckOption("是", true, checked = false),
                    CheckOption("否", false, checked = true)
                ),
                titleConfigInfo = defaultStyle
            )
        )
        items.add(
            FormItemTextInput(
                title = "表号",
                titleConfigInfo = defaultStyle,
                formInfo = FormInfo(optional = false, enabled = true),
                hintText = "请输入表号",
                maxLength = 30,
                inputText = "",
                inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                paramKey = "meterCode"
            )
        )
        // The number class without a sign flag keeps out minus signs, and maxLength 5 caps entry
        // at 99999. The >0 check in preCheckDetail still rejects 0.
        items.add(
            FormItemTextInput(
                title = "倍率",
                titleConfigInfo = defaultStyle,
                formInfo = FormInfo(optional = false, enabled = true),
                hintText = "请输入倍率",
                maxLength = 5,
                inputText = "",
                inputType = InputType.TYPE_CLASS_NUMBER,
                paramKey = "multiplyingPower"
            )
        )
        items.add(
            FormItemTextInput(
                title = "生产厂家",
                titleConfigInfo = defaultStyle,
                formInfo = FormInfo(optional = false, enabled = true),
                hintText = "请输入生产厂家",
                maxLength = 50,
                inputText = "",
                paramKey = "equipmentManufacturer"
            )
        )
        items.add(
            FormItemTextInput(
                title = "型号",
                titleConfigInfo = defaultStyle,
                formInfo = FormInfo(optional = false, enabled = true),
                hintText = "请输入型号",
                maxLength = 50,
                inputText = "",
                paramKey = "equipmentMode"
            )
        )
        items.add(
            FormItemTextInput(
                title = "出厂编号",
                titleConfigInfo = defaultStyle,
                formInfo = FormInfo(optional = true, enabled = true),
                hintText = "请输入出厂编号",
                maxLength = 50,
                inputText = "",
                paramKey = "equipmentManufacturerNo"
            )
        )
        // The !! throws if DateUtils.format returns null. endDateTime is the current epoch time in
        // seconds as a decimal string: the milliseconds are divided by 1000 and the remainder is
        // dropped.
        val manufacturerDefault = DateUtils.format(Calendar.getInstance().time, "yyyy-MM-dd")!!
        setEquipmentManufacturerTime(manufacturerDefault)
        items.add(
            FormItemSelectDate(
                title = "出厂日期",
                formInfo = FormInfo(optional = true, enabled = true),
                titleConfigInfo = defaultStyle,
                selectType = 1,
                dateInfo = FormDate(
                    text = manufacturerDefault,
                    endDateTime = (System.currentTimeMillis() / 1000).toString(),
                    dialogTitle = "选择出厂日期"
                ),
                "选择",
                "请选择出厂日期",
                emptyList()
            )
        )
        items.add(
            FormItemTextInput(
                title = "设备参数",
                titleConfigInfo = defaultStyle,
                formInfo = FormInfo(optional = true, enabled = true),
                hintText = "请输入设备参数",
                maxLength = 300,
                inputText = "",
                paramKey = "equipmentParam"
            )
        )
        // Same default as the manufacture date, but this field is required by preCheckDetail, so
        // the preset lets validation pass if the user leaves it unchanged.
        val enableDefault = DateUtils.format(Calendar.getInstance().time, "yyyy-MM-dd")!!
        setEquipmentEnableTime(enableDefault)
        items.add(
            FormItemSelectDate(
                title = "启用日期",
                formInfo = FormInfo(optional = false, enabled = true),
                titleConfigInfo = defaultStyle,
                selectType = 1,
                dateInfo = FormDate(
                    text = enableDefault,
                    endDateTime = (System.currentTimeMillis() / 1000).toString(),
                    dialogTitle = "选择启用日期"
                ),
                "选择",
                "请输入启用日期",
                emptyList()
            )
        )
        items.add(
            MeterAttachmentModel(
                false, true,
                list = null,
                subtitle = "(≤4)"
            )
        )
        items.add(
            FormItemTextInput(
                title = "备注",
                titleConfigInfo = defaultStyle,
                formInfo = FormInfo(optional = true, enabled = true),
                hintText = "请输入备注",
                maxLength = 300,
                inputText = "",
                paramKey = "remark"
            )
        )
        return items
    }

    /**
     * Property initializers run in declaration order at construction, so this is ready before any
     * call to buildFormItems even though it appears below it. The 20dp paddings are converted to
     * pixels and truncated to Int.
     */
    private val defaultStyle: FormTitleConfigInfo = FormTitleConfigInfo(
        textColor = Color.BLACK,
        textSize = 18f,
        bold = true,
        paddingLeft = dpToPx(20f).toInt(),
        paddingRight = dpToPx(20f).toInt()
    )

    val extraParams: HashMap<String, Any> = HashMap()

    private fun requestPopStatusList() {
        viewModelScope.launch {
            // Only an ok response with data replaces the list. Even then, result.data?.statusList
            // can still be null.
            MeterService.instance.getMeterStatus().collect { result ->
                if (result.isOkWithData) {
                    popStatusList = result.data?.statusList
                }
            }
        }
    }

    private fun requestPopTypeList() {
        viewModelScope.launch {
            // typeCode is passed as stored, null included, so the result depends on setMeterInfo
            // having run first.
            MeterService.instance.getEquipMeterType(typeCode).collect { result ->
                if (result.isOkWithData) {
                    popTypeList = result.data?.typeList
                }
            }
        }
    }

    /**
     * flatMapConcat starts each stage only after the previous one emits, and an exception at any
     * stage stops the rest. Validation runs again on every collection, and the final flow emits
     * once per image pick after all checks pass.
     */
    fun submitPreCheck(attachment: AttachmentMeterEdit?): Flow<MeterEquipment> {
        return preCheckDetail(attachment)
            .flatMapConcat { model -> meterCodeCheck(model) }
            .flatMapConcat { model -> uploadImages(model, attachment) }
    }

    companion object {
    }
}
