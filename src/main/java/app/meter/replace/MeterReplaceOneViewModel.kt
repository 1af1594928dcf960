/*
 * Builds and drives the screen for replacing one meter. bindEvents stores the page parameters and
 * listens for read-mode changes. requestData fetches the meter detail, keeps it in modelData and
 * turns it into a PageModel of cards with header counts. submitPreCheck validates that same stored
 * detail and the attachment card, then emits the detail with the picked image list attached. Call
 * bindEvents before requestData, and requestData before submitPreCheck, because both later steps
 * read state the earlier one sets.
 */
package app.meter.replace

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import util.pairOf
import app.core.toArrayList
import app.event2.stickyEvent
import app.log.AppLogger
import app.meter.data.MeterService
import app.page.util.dpToPx
import app.workbench.meter.AttachmentMeterEdit
import app.workbench.meter.MeterMethodModel
import app.workbench.meter.MeterReadMode
import card.DividerModel
import card.StyleTypeHolder
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import form2.CheckOption
import form2.FormChoice
import form2.FormInfo
import form2.FormItemTextInput
import form2.FormTitleConfigInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import meter.model.MeterAttachmentModel
import meter.model.GarsaRelInfoModel
import meter.model.GarsaRelModel
import meter.model.MeterReadingChartModel
import meter.model.MeterShopItemListModel
import meter.model.MeterShopPackModel
import network.ResponseResult

class MeterReplaceOneViewModel: ViewModel() {
    // 标题
    val titleData: MutableLiveData<String?> = MutableLiveData()
    // 当前需要更换的水表数据
    private val modelData: MutableLiveData<GarsaRelModel?> = MutableLiveData()
    // 当前页面的参数
    val configData: MutableLiveData<GarsaRelInfoModel?> = MutableLiveData()

    /**
     * Handed to stickyEvent as its extras map. Nothing else in this class reads or writes it.
     */
    val extras = HashMap<String, Any?>()
    /**
     * 初始化ViewModel
     * @param info 初始化参数
     */
    fun bindEvents(info: GarsaRelInfoModel?) {
        // Stored before requestData runs, which reads it and falls back to GarsaRelInfoModel.empty
        // when it is null.
        configData.value = info
        // 监听读数方式变更
        stickyEvent<MeterReadMode>(extras, "com.event.meter.method").subscribe {
            // Read-mode changes made on the MeterMethodModel card come back here and are written
            // onto the stored detail. This is how the mode reaches the model that is later checked
            // and submitted.
            updateReadCount(it.code)
        }
    }

    fun getCurrentMeter(): GarsaRelModel? {
        return modelData.value
    }

    /**
     * 构建页面组件
     * @param detail 水表详情数据
     * @return 页面组件列表
     */
    private fun buildCards(detail: GarsaRelModel?): List<CardModel<Any?>> {
        // A null detail gives an empty card list, so the page shows nothing rather than failing.
        if (detail == null) return ArrayList<CardModel<Any?>>()
        val components = ArrayList<Any?>()
        // 添加更换水表标题组件
        components.add(
            MeterShopItemListModel(
                detail.meterCode,
                detail.meterTypeName,
                isIntelligent = detail.isIntelligent
            )
        )
        // 添加包装资源组件
        components.add(
            MeterShopPackModel(
                detail.resourceList
            )
        )
        // 添加分割线
        components.add(DividerModel())
        
        val options = ArrayList<CheckOption>()
        // Only the first charge period becomes a choice, and its checked state comes from
        // isSelect. A null or empty list gives a FormChoice with no options.
        detail.chargPeriodList?.firstOrNull()?.let {
            val t = CheckOption(it.itemTitle, it, checked = it.isSelect)
            options.add(t)
        }
        // 构建计费周期表单项标题
        val formInfo = FormInfo(
            optional = true
        )
        val titleConfig = FormTitleConfigInfo(
            textColor = Color.BLACK,
            textSize = 18f,
            bold = true,
            paddingLeft = 20f.dpToPx().toInt()
        )
        // 添加计费周期单选组件
        components.add(
            FormChoice(
                title = "计费周期",
                formInfo = formInfo,
                choices = options,
                titleConfigInfo = titleConfig
            )
        )
        components.add(
            DividerModel(
                styleType = 2
            )
        )
        
        // The chart is added only when at least one previous reading has a value. When it is
        // added, every previous entry, including empty ones, is locked and darkened. For example,
        // the entries "12.5" and "" produce a chart with both rows read-only, while two empty
        // entries produce no chart at all.
        val preReadings = detail.preReadings?.filter {
            !it.reading.isNullOrEmpty() 
        }
        if (!preReadings.isNullOrEmpty()) {
            detail.preReadings?.forEach {
                it.readOnly = true
                it.showDarkBackground = true
            }
            // 添加上次读数图表组件
            components.add(
                MeterReadingChartModel(
                    title = "上次读数",
                    sourceList = detail.preReadings
                )
            )
        }
        
        // Only intelligent meters get the read-mode selector. Its initial mode is mapped from the
        // meterReadMode code by MeterReadMode.from.
        if (detail.isIntelligent) {
            // 添加智能表读表方式组件
            components.add(
                MeterMethodModel(
                    meterId = detail.meterId,
                    readMode = MeterReadMode.from(detail.meterReadMode)
                )
            )
        }
        
        // In auto-read mode the current readings are locked and darkened, and the attachment card
        // below becomes optional.
        val isAutoReading = detail.isAutoReadMode
        detail.currentReadings?.forEach {
            it.readOnly = isAutoReading
            it.showDarkBackground = isAutoReading
        }
        // 添加当前读数图表组件
        components.add(
            MeterReadingChartModel(
                title = "本次读数",
                optional = false,
                sourceList = detail.currentReadings,
                isNeedShowCalculate = true,
                uniqueKey = "current_reading_unique"
            )
        )
        
        components.add(DividerModel(styleType = 2)) 
        // 添加附件组件
        components.add(
            MeterAttachmentModel(
                optional = isAutoReading,
                editEnable = true,
                subtitle = "(旧表照片≤4)",
                list = detail.attachmentList.toArrayList()
            )
        )
        
        // The remark input is prefilled from detail.remark and accepts at most 300 characters.
        components.add(
            FormItemTextInput(
                title = "备注",
                formInfo = FormInfo(
                    optional = false,
                ),
                hintText = "请输入备注",
                titleConfigInfo = FormTitleConfigInfo(
                    textColor = Color.BLACK, // 内容文字颜色(黑色)
                    textSize = 18f, // 内容文字大小(18sp)
                    bold = true,
                ),
                inputText = detail.remark,
                maxLength = 300
            )
        )
        
        // 未声明样式的组件使用样式 1
        return components.map { 
            // A component that implements StyleTypeHolder supplies its own styleType, and every
            // other component gets 1. All cards use cardType 0.
            CardModel<Any?>(
                cardType = 0,
                styleType = if (it is StyleTypeHolder) it.styleType else 1,
                item = it
            )
        }
    }

    /**
     * 转换为页面模型
     * @param response 响应结果
     * @return 页面模型响应
     */
    private fun toPageModel(response: ResponseResult<GarsaRelModel>): ResponseResult<PageModel<Any?>> {
        // 获取响应码
        val errorCode = response.code
        // 获取响应消息
        val message = response.message
        // 构建卡片列表
        val cards = buildCards(response.data)
        // Header values for the page come from the detail: the well name as the title, read and
        // unread counts, a fixed meter count of 1, and whether more unread meters follow. This is
        // null when the response carries no data.
        val configs = response.data?.let {
            pairOf(
                    "title" to (it.wellName ?: ""),
                    "readCount" to it.readingCount, //(已读)
                    "unreadCount" to it.unReadingCount, //(未读)
                    "typeMeterCount" to 1,
                    "hasNextMeter" to it.hasMultipleUnReadings
                )
        }
        // 创建页面模型
        val pageModel = PageModel(
            // 转换为ArrayList
            items = cards.toArrayList(),
            extraInfo = configs
        )
        // 创建并返回响应结果对象
        return ResponseResult(
            code = errorCode,
            message = message,
            data = pageModel
        )
    }

    /**
     * 提交前校验详情数据
     * @return 返回水表详情对象
     */
    private fun preCheckDetail(attachment: AttachmentMeterEdit?): kotlinx.coroutines.flow.Flow<GarsaRelModel> {
        // 使用 flowOf 直接将数据放入流中
        return flowOf(modelData.value)
            // 1. 转换为 IllegalArgumentException
            .map { it ?: throw IllegalArgumentException("详情数据为空") }
            
            // 2. 验证当前读数不为空
            .onEach {
                // Fails if any current reading is null or empty. A null currentReadings list makes
                // any() return null, which is not true, so the check passes.
                if (it.currentReadings?.any { it.reading.isNullOrEmpty() } == true) {
                     throw IllegalArgumentException("当前读数值不可为空")
                }
            }
            
            // 3. 验证本次读数不得小于上次读数
            .onEach {
                // Fails as soon as any current reading returns false from isReadingNotBelowLast.
                if (it.currentReadings?.any { !it.isReadingNotBelowLast() } == true) {
                     throw IllegalArgumentException("本次读数不得小于上次读数")
                }
            }
            
            // 4. 验证照片
             .onEach {
                 // A null attachment card is rejected outright.
                 if (attachment == null) {
                     throw IllegalArgumentException("请上传照片.")
                 }
                 // The check passes if images are selected or isFlagSet returns true; it fails
                 // only when both are false. Each throw ends the flow with that
                 // IllegalArgumentException, so the upload step never runs.
                 if (!attachment.hasSelectedImages() && !attachment.isFlagSet()) {
                     throw IllegalArgumentException("请上传照片")
                 }
             }
    }

    /**
     * 网络请求数据
     * @return 页面模型响应
     */
    fun requestData(): Flow<ResponseResult<PageModel<Any?>>> {
        // 获取水表服务
        val it = MeterService.instance
        // 请求水表详情
        return it.getGarsaRel(configData.value ?: GarsaRelInfoModel.empty)
            // 转换响应结果
            .map { // 更新详情数据
                // The stored detail is replaced on every response, failed ones included. After
                // such a failure getCurrentMeter and the later checks see the new value, which may
                // be null.
                modelData.value = it.data
                // 如果响应成功
                if (it.isOkWithData) {
                    // 转换为页面模型
                    toPageModel(it)
                } else {
                    // 创建空数据响应结果
                    ResponseResult(
                        code = it.code,
                        message = it.message
                    )
                }
            }
    }

    /**
     * 更新读数方式
     * @param mode 读数方式
     */
    fun updateReadCount(mode: Int) {
        // Changes the stored model in place. When no detail has been loaded yet, the call does
        // nothing.
        modelData.value?.meterReadMode = mode
    }


    // 校验通过后上传照片
    fun submitPreCheck(attachment: AttachmentMeterEdit?): kotlinx.coroutines.flow.Flow<GarsaRelModel> {
        // flatMapConcat starts the upload only after a detail has passed every check in
        // preCheckDetail.
        return preCheckDetail(attachment).flatMapConcat { it ->
            uploadImages(it, attachment)
        }
    }

    // 照片上传完成后发出带附件列表的详情数据
    private fun uploadImages(model: GarsaRelModel, attachmentCard: AttachmentMeterEdit?): kotlinx.coroutines.flow.Flow<GarsaRelModel> {
        // Each list that pickImages delivers is stored on the model as attachmentList and then
        // emitted. The flow stays open until its collector cancels it, and closing it writes a log
        // line through AppLogger.
        return kotlinx.coroutines.flow.callbackFlow {
            attachmentCard?.pickImages { list ->
                model.attachmentList = list
                trySend(model)
            }
            awaitClose {
                AppLogger.log("MeterReplaceOneViewModel", "uploadImages - awaitClose")
            }
        }
    }

    companion object
}
