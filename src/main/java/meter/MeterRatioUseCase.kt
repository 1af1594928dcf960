/*
 * Fetches a meter's ratio detail, caches it and turns it into the ordered card list of the
 * ratio-update page. It also sends the edited detail back under the stored meter's id.
 * requestMeterPage fills detail, which the view model later checks and passes to submitDetail. The
 * meter field must be set before submitting, because submitDetail takes the id from there.
 */
package meter

import android.graphics.Color
import app.core.toArrayList
import app.meter.data.MeterService
import card.DividerModel
import card.StyleTypeHolder
import com.belberio.cpms.workbench.meter.mixed.MeterDirModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import form2.CheckOption
import form2.FormChoice
import form2.FormInfo
import form2.FormItemTextInput
import form2.FormTitleConfigInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import meter.model.GarsaRelInfoModel
import meter.model.MeterShopItemListModel
import network.ResponseResult

/**
 * 水电表修改比例
 */

class MeterRatioUseCase {


    /**
     * Set by the view model's setMeter and read only when submitting.
     */
    var meter : GarsaRelInfoModel? = null

    var detail : MeterRatioUpdateModel? = null


    fun requestMeterPage(meterInfo: GarsaRelInfoModel?): Flow<ResponseResult<PageModel<Any>>> {
        return MeterService.holder.getMeterRatioDetail(hashMapOf("meterId" to (meterInfo?.meterId ?: ""))).map {
            // Overwritten on every response, including failures, so a stale detail never outlives
            // a newer load.
            detail = it.data
            // A failure keeps only the code and message and carries no page.
            if (it.isOkWithData) it.toPageResult()
            else ResponseResult<PageModel<Any>>(it.code, it.message)
        }
    }

    fun ResponseResult<MeterRatioUpdateModel >.toPageResult() : ResponseResult<PageModel<Any>> {
        return ResponseResult(code, message, PageModel(items = data.toCardList().toArrayList()))
    }

    fun submitDetail(detail : MeterRatioUpdateModel) : Flow<ResponseResult<MeterDirModel>>{
        // Writes into the object passed in. From the view model this is the cached detail itself.
        // An unset meter gives an empty id.
        detail.meterId = (meter?.meterId ?: "")
        return MeterService.holder.updateMeterRatio(detail)
    }

    /**
     * Builds the page top to bottom: meter header, two dividers, and a fixed, disabled single
     * "custom" choice. The original-ratio section comes next when present, then the editable
     * new-ratio section, then a remark input capped at 100 characters. A null detail gives an
     * empty page.
     */
    fun MeterRatioUpdateModel?.toCardList(): List<CardModel<Any>> {
        if (this == null) return ArrayList()
        val list = mutableListOf<Any>()

        list.add(
            MeterShopItemListModel(
                title = meterCode,
                desc = meterTypeName,
                isIntelligent = isIntelligent
            )
        )
        list.add(DividerModel(styleType = 3))
        list.add(DividerModel())

        list.add(FormChoice(
            title = "电费分摊",
            choices = arrayListOf(
                CheckOption(
                    text = "自定义",
                    checked = true
                )
            ),
            titleConfigInfo =             FormTitleConfigInfo(
                textColor = Color.parseColor("#000000"),
                textSize = 18f,
                bold = true,
            ),
            formInfo = FormInfo(
                enabled = false
            )
        ))

        // The original-ratio section and its divider appear only when there are earlier ratios.
        // For example, an empty list gives 7 items in total, and a non-empty one gives 9.
        if (!beforeResourceList.isNullOrEmpty()) {
            list.add(DividerModel(styleType = 2))
            list.add(
                MeterDaltaRexModel(
                    title = "原分摊比例",
                    optional = true,
                    formTitleConfigInfo = FormTitleConfigInfo(
                        textColor = Color.parseColor("#000000"),
                        textSize = 18f,
                        bold = true,
                    ),
                    styleType = 2,
                    shops = beforeResourceList
                )
            )
        }

        list.add(DividerModel(styleType = 2))
        list.add(
            MeterDaltaRexModel(
                title = "新分摊比例",
                optional = false,
                formTitleConfigInfo = FormTitleConfigInfo(
                    textColor = Color.parseColor("#000000"),
                    textSize = 18f,
                    bold = true,
                ),
                styleType = 3,
                shops = afterResourceList
            )
        )


            list.add(

        FormItemTextInput(
            titleConfigInfo = FormTitleConfigInfo(
                textColor = Color.parseColor("#000000"),
                textSize = 18f,
                bold = true,
            ),
            maxLength = 100,
            inputText = remark,
            hintText = "请输入",
            title = "备注",
            styleType = 3,
            formInfo = FormInfo(
                enabled = true,
            )
        ))


        // Every card has type 0. Items that implement StyleTypeHolder supply their own style, and
        // all others get style 1.
        return list.map { item ->


                CardModel(
                    cardType = 0,
                    styleType = when(item) {
                        is StyleTypeHolder -> item.styleType
                        else -> 1
                    },
                    item = item
                )
            }
    }
}
