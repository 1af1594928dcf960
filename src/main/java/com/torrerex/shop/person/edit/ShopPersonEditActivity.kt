/*
 * Shows an edit form for a shop person as a vertical list of cards, reusing the detail page's
 * ActivityShopPersonDetailBinding layout. loadData builds the form models in screen order, wraps
 * each in a CardModel and passes the result to binding.pageList, whose adapter turns each model
 * into its card by type. The 参加工作年份 select card is the one card wired back to this activity: its
 * button calls showTimePicker, which opens a year picker and hands the picked value and its text
 * back through the card's callback.
 */
package com.torrerex.shop.person.edit

import app.core.BaseItem
import app.menu.button.TimePickerDialogConfig
import app.page2.toPageItems
import app.shop.user.HealthAttachmentItem
import card.AttachmentCardViewModel
import card.CardChoiceItem
import card.DividerCard
import card.DividerModel
import card.FormHeaderCard
import card.FormSelectCard
import card.FormSwitchCard
import card.SelectDateCard
import card.StyleTypeHolder
import card.TextInputCard
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_shop.databinding.ActivityShopPersonDetailBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.CommonTimePickerDialog
import com.belberio.lib.page.model.CardModel
import form2.AttachmentModel
import form2.CheckOption
import form2.FormChoice
import form2.FormDate
import form2.FormHeaderText
import form2.FormInfo
import form2.FormItemSelect
import form2.FormItemSelectDate
import form2.FormItemTextInput
import form2.FormSwitch
import java.util.Calendar
import com.mikepenz.fastadapter.adapters.ModelAdapter
import shop.person.edit.HealthAttachmentCard
import timeutil.formatTime

/**
 * 编辑人员信息页.
 */
@Route(path = "/shop/user/edit")
class ShopPersonEditActivity : BaseActivityV2<ActivityShopPersonDetailBinding>() {

    /**
     * Returned by getHeadTitle as the page heading.
     */
    private val title = "编辑人员信息"
    /**
     * Maps each model to its card by runtime type and returns null for anything else, so every
     * model class in loadData's list needs a branch here. HealthAttachmentItem wraps an
     * AttachmentModel yet has its own branch and card, while a bare AttachmentModel gets
     * AttachmentCardViewModel with true. The FormSelectCard branch gets a lambda that forwards the
     * card's FormItemSelect and callback to showTimePicker.
     */
    private val adapter = ModelAdapter<Any, BaseItem<out Any>>(
        { model ->
            when (model) {
                is FormHeaderText -> FormHeaderCard(model)
                is DividerModel -> DividerCard(model)
                is FormItemTextInput -> TextInputCard(model)
                is FormChoice -> CardChoiceItem(model)
                is FormSwitch -> FormSwitchCard(model)
                is FormItemSelectDate -> SelectDateCard(model)
                is AttachmentModel -> AttachmentCardViewModel(model, true)
                is HealthAttachmentItem -> HealthAttachmentCard(model = model)
                is FormItemSelect -> FormSelectCard(model) { itemSelect, callback ->
                    showTimePicker(itemSelect, callback)
                }
                else -> null
            }
        }
    )


    override fun onInitView() {

    }

    override fun getHeadTitle(): String = title

    /**
     * Every text input starts with empty inputText, so the values seen in the fields are only
     * hintText.
     */
    override fun loadData() {
        binding.pageList.init(adapter, false) {
            // A DividerModel() comes before each FormHeaderText, and DividerModel(2) separates the
            // fields within a section. The health-certificate expiry date starts at the current
            // moment in two forms: as text formatted yyyy-MM-dd HH:mm, and as inspectDateTime, the
            // epoch time in whole seconds, so 1,234,567 ms becomes "1234".
            binding.pageList.setDataList(
                listOf(
                    DividerModel(),
                    FormHeaderText(title = "职务信息"),
                    DividerModel(2),
                    FormItemTextInput(
                        title = "职务",
                        formInfo = FormInfo(optional = false, enabled = true),
                        hintText = "店员",
                        inputText = ""
                    ),
                    DividerModel(2),
                    FormItemTextInput(
                        title = "二级职务",
                        formInfo = FormInfo(optional = false, enabled = true),
                        hintText = "销售",
                        inputText = ""
                    ),
                    DividerModel(2),
                    FormChoice(
                        title = "文化程度",
                        formInfo = FormInfo(optional = false),
                        errorText = "未选择文化程度",
                        choices = listOf("硕士及以上", "本科", "大专", "大专以下").map {
                            // All four education options start unchecked, so no level is
                            // preselected; errorText holds 未选择文化程度 for that case.
                            CheckOption(it, "", checked = false)
                        }
                    ),
                    DividerModel(2),
                    FormItemTextInput(
                        title = "原工作单位",
                        formInfo = FormInfo(optional = false, enabled = true),
                        hintText = "样例商行",
                        inputText = ""
                    ),
                    DividerModel(2),
                    FormItemSelect(
                        title = "参加工作年份",
                        formInfo = FormInfo(optional = false, enabled = true),
                        selectHintText = "请选择",
                        value = "",
                        selectButtonText = "选择",
                        routeType = null,
                    ),
                    DividerModel(2),
                    HealthAttachmentItem(
                        AttachmentModel(
                            title = "健康证",
                            maxCount = 1,
                            helpText = "",
                        paramKey = null
                        )
                    ),
                    DividerModel(2),
                    FormItemSelectDate(
                        title = "健康证到期日",
                        formInfo = FormInfo(optional = false),
                        selectType = 1,
                        dateInfo = FormDate(
                            text = Calendar.getInstance().time formatTime "yyyy-MM-dd HH:mm",
                            inspectDateTime = (System.currentTimeMillis() / 1000).toString(),
                            dialogTitle = "选择时间"
                        ),
                        selectButtonText = "选择",
                        hintText = "请选择",
                        paramKeys = emptyList()
                    ),
                    DividerModel(),
                    FormHeaderText(title = "人员权限"),
                    DividerModel(2),
                    FormSwitch(
                        formInfo = FormInfo(optional = false, enabled = true),
                        text = "营业额提报权限"
                    ),
                    DividerModel(2),
                    FormSwitch(
                        formInfo = FormInfo(optional = false, enabled = true),
                        text = "设为店铺紧急联系人"
                    ),
                    DividerModel(),
                    FormHeaderText(title = "个人信息"),
                    DividerModel(2),
                    AttachmentModel(
                        title = "头像",
                        subTitle = "选填",
                        maxCount = 1,
                        helpText = "",
                        paramKey = null
                    ),
                    DividerModel(2),
                    FormItemTextInput(
                        title = "姓名",
                        formInfo = FormInfo(optional = false, enabled = true),
                        hintText = "张三",
                        inputText = ""
                    ),
                    DividerModel(2),
                    FormItemTextInput(
                        title = "英文名(选填)",
                        formInfo = FormInfo(optional = true, enabled = true),
                        hintText = "Alex",
                        inputText = ""
                    ),
                    DividerModel(2),
                    FormChoice(
                        title = "性别",
                        choices = listOf("男", "女").map {
                            // Only the option whose text equals 男 starts checked, so 男 is
                            // preselected and 女 is not.
                            CheckOption(it, "", checked = it == "男")
                        },
                        formInfo = FormInfo(optional = false)
                    ),
                    DividerModel(2),
                    FormItemTextInput(
                        title = "手机号",
                        formInfo = FormInfo(optional = false, enabled = false),
                        hintText = "13800000000",
                        inputType = 3,
                        inputText = ""
                    ),
                    DividerModel(2),
                    FormItemTextInput(
                        title = "邮箱",
                        formInfo = FormInfo(optional = false, enabled = true),
                        hintText = "zhangsan@mail.example",
                        inputText = ""
                    ),
                    DividerModel(2),
                    FormItemTextInput(
                        title = "通讯地址(选填)",
                        formInfo = FormInfo(optional = true, enabled = true),
                        hintText = "样例大道100号",
                        inputText = ""
                    ),
                    AttachmentModel(
                        title = "身份证/护照",
                        subTitle = "(选填，最多9张)",
                        maxCount = 9,
                        helpText = "",
                        paramKey = null
                    ),
                ).map {
                    // This is the same wrapping as on the detail page: styleType is taken from a
                    // StyleTypeHolder model and is 1 for any other, and every CardModel gets 0 as
                    // its first argument.
                    CardModel(
                        0,
                        styleType = if (it is StyleTypeHolder) it.styleType else 1,
                        item = it
                    )
                }.toPageItems()
            )
        }
    }

    /**
     * Opens a single picker for the year field. The two six-entry lists in TimePickerDialogConfig
     * line up by position: only the first flag is true and only the first label is 年, matching the
     * 选择年份 title. The initial value is the current time, and callback receives results only
     * through selectCallback below.
     */
    private fun showTimePicker(itemSelect: FormItemSelect, callback: (Any, String) -> Unit) {
        // A new CommonTimePickerDialog is created on each call, with this activity passed as its
        // first argument.
        CommonTimePickerDialog().showSingleTimePicker(
            this,
            TimePickerDialogConfig(
                "选择年份",
                Calendar.getInstance().apply { time = Calendar.getInstance().time },
                listOf(true, false, false, false, false, false),
                listOf("年", "", "", "", "", "")
            ),
            selectCallback = {
                if (it != null) {
                    // A null selection is dropped, so callback is not called. Otherwise the card
                    // gets the raw picked value plus its year text, e.g. a value in year 2015
                    // becomes "2015年".
                    callback.invoke(it, it formatTime "yyyy年")
                }
            }
        )
    }
}
