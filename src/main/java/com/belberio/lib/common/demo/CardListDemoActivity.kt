/*
 * Builds a demo screen that shows one sample of each supported form and detail card in a paged
 * list. onInitView builds an array of sample models and wraps each in a CardModel. It then gives
 * the adapter and the resulting page items to the page widget. The adapter turns each model into a
 * view item through CardFactory.createProvider, which picks a card class by the model's runtime
 * type and connects the choice, select and text-input cards to the handler objects nested in the
 * factory. A model type with no branch in the factory gets null instead of a card.
 */
package com.belberio.lib.common.demo

import app.core.BaseItem
import page.toPageItems
import card.AttachmentCard3
import card.AttachmentCardViewModel
import card.CardChoiceItem
import card.DetailAttachmentModel
import card.DetailImageInfoCard
import card.DetailImageInfoModel
import card.DetailMediaInfoModel
import card.DividerCard
import card.DividerModel
import card.FormHeaderCard
import card.FormSelectCard
import card.FormSwitchCard
import card.FormTitleCard
import card.MediaInfoCard
import card.SelectDateCard
import card.StyleTypeHolder
import card.TextInputCard
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.ActivityCardListDemoBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.input.InputTextEdit
import com.belberio.lib.common.view.page.PageListWidget
import com.belberio.lib.page.model.CardModel
import form.FormTextErrorConfig
import form2.Attachment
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
import form2.FormTitleText
import form2.OssImage
import form2.UserRole
import java.util.Calendar
import ui.info.InfoListItem
import app.model3.CommonInfoItemModel
import app.model3.ContactsInfoModel
import app.model3.EmailInfoItemModel
import app.model3.ImageInfoModel
import app.model3.PhoneInfoItemModel
import app.model3.TitleInfoListModel
import recycler.BaseRecyclerAdapter
import time.DateUtils as DateFormatter

/**
 * The ARouter Route annotation registers this activity under the given path string, so other
 * modules can open it by that path without referring to the class.
 */
@Route(path = "/common/go/card/list")
class CardListDemoActivity : BaseActivityV2<ActivityCardListDemoBinding>() {

    /**
     * The factory is passed as a function reference, so the adapter asks
     * CardFactory.createProvider for an item for each model. The adapter is created when the
     * activity object is built, so it already exists when onInitView hands it to page.init.
     */
    private val adapter = BaseRecyclerAdapter<Any, BaseItem<*>>(CardFactory::createProvider)

    override fun onInitView() {
        // The map keeps the array order and wraps every model in a CardModel. A model that is a
        // StyleTypeHolder passes its own styleType, for example 2 gives CardModel(0, styleType =
        // 2, item = model). Any other model falls back to style 1. The date sample fills its text
        // from the current time in the pattern "yyyy-MM-dd HH:mm". It fills inspectDateTime with
        // epoch seconds as a string, and the integer division drops the remainder, so 5999 ms
        // gives "5".
        val models = arrayOf<Any>(
            DividerModel(),
            FormItemSelect(
                selectHintText = "请选择",
                selectButtonText = "选择",
                formInfo = FormInfo(optional = true, enabled = true),
                title = "店铺名称/店铺号",
                value = "",
                routeType = null
            ),
            FormItemTextInput(
                title = "输入框",
                inputText = "",
                hintText = "请输入",
                formInfo = FormInfo(optional = true, enabled = true),
            ),
            FormChoice(
                title = "发送通知",
                formInfo = FormInfo(optional = true),
                describe = "未选择通知人员",
                choices = listOf(
                    CheckOption(text = "店内全员", value = "", checked = false),
                    CheckOption(text = "店长", value = "", checked = true),
                )
            ),
            FormSwitch(
                formInfo = FormInfo(optional = true, enabled = true),
                text = "是否开启",
            ),
            DividerModel(styleType = 2),
            FormItemTextInput(
                title = "问题描述",
                hintText = "请输入问题描述",
                formInfo = FormInfo(optional = true),
                maxLength = 200,
            ),
            DividerModel(styleType = 2),
            AttachmentModel(
                paramKey = "attachmentReqList",
                title = "图片",
                subTitle = "(≤9)",
                maxCount = 9,
            ),
            DividerModel(styleType = 2),
            FormItemSelectDate(
                title = "选择时间",
                formInfo = FormInfo(optional = true),
                dateInfo = FormDate(
                    text = DateFormatter.format(Calendar.getInstance().time, "yyyy-MM-dd HH:mm"),
                    inspectDateTime = (System.currentTimeMillis() / 1000).toString(),
                    dialogTitle = "选择时间"
                ),
                selectButtonText = "选择",
                hintText = "请选择",
                paramKeys = listOf()
            ),
            DividerModel(styleType = 2),
            TitleInfoListModel(
                title = "基础信息",
                infoList = listOf(
                    CommonInfoItemModel(title = "店铺名称", content = "示例店铺"),
                    CommonInfoItemModel(title = "店铺号", content = "123456789", canCopy = true),
                    ContactsInfoModel(
                        title = "稽查人", contacts = mutableListOf(
                            UserRole(
                                userName = "李白",
                                phone = "13000000000"
                            )
                        )
                    ),
                    PhoneInfoItemModel(title = "电话", phoneNum = "13000000000"),
                    EmailInfoItemModel(title = "邮箱", email = "demo@mail.example"),
                    ContactsInfoModel(
                        title = "联系人", contacts = mutableListOf(
                            UserRole(userName = "杜甫"),
                            UserRole(userName = "白居易"),
                            UserRole(userName = "刘禹锡")
                        )
                    ),
                    ImageInfoModel(title = "签名", images = mutableListOf(OssImage("", "")))
                )
            ),
            DividerModel(styleType = 2),
            DetailAttachmentModel(
                list = listOf("https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380"),
                detailTitle = "身份证/护照",
            ),
            DividerModel(styleType = 2),
            DetailImageInfoModel(
                title = "图片信息",
                imageList = listOf(
                    OssImage(
                        "",
                        "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        "image1"
                    ),
                    OssImage(
                        "",
                        "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        "image2"
                    ),
                    OssImage(
                        "",
                        "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        "image3"
                    ),
                    OssImage(
                        "",
                        "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        "image4"
                    ),
                    OssImage(
                        "",
                        "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        "image5"
                    )
                ),
            ),
            DividerModel(styleType = 2),
            DetailMediaInfoModel(
                title = "图片/视频卡片",
                list = listOf(
                    Attachment(
                        url = "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        fileExt = "png"
                    ),
                    Attachment(
                        url = "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        fileExt = "png"
                    ),
                    Attachment(
                        url = "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        fileExt = "png"
                    ),
                    Attachment(
                        url = "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        fileExt = "png"
                    ),
                    Attachment(
                        url = "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        fileExt = "png"
                    ),
                    Attachment(
                        url = "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        fileExt = "png"
                    ),
                    Attachment(fileName = "test.ppt", fileExt = "ppt", fileSize = 2.1),
                    Attachment(fileName = "test.doc", fileExt = "doc", fileSize = 2.2)
                )
            ),
            DividerModel(),
        ).map { CardModel(0, styleType = (it as? StyleTypeHolder)?.styleType ?: 1, item = it) }

        // The list is bound inside the lambda given to init rather than right after it, so the
        // bind runs whenever the widget calls that block. Because models is captured once, each
        // call rebinds the same list of cards.
        binding.page.init(adapter, false) {
            // models is a List<CardModel> from the map above. toPageItems turns it into the shape
            // bindResponseDefault expects.
            binding.page.bindResponseDefault(models.toPageItems())
        }
    }

    /**
     * All content is built locally in onInitView, so this override loads nothing.
     */
    override fun loadData() {
    }

    // 卡片构建工厂
    private object CardFactory {
        /**
         * The when checks its branches from top to bottom, and the first `is` that matches wins.
         * If one model class extends another, the subclass branch must come before the parent's or
         * the parent's card will be used. The choice, select and text-input cards all get a
         * FormTextErrorConfig with needInnerDividerAndErrorShow set to true, plus one of the
         * singleton handlers below. The same handler instance is shared by every card of that
         * kind. Any model type not listed returns null.
         */
        fun createProvider(model: Any): BaseItem<*>? {
            return when (model) {
                is DividerModel -> DividerCard(model)
                is FormChoice -> CardChoiceItem(
                    model,
                    errorTextConfig = FormTextErrorConfig(
                        needInnerDividerAndErrorShow = true,
                    ),
                    choiceChangeListener = SwitchChangeHandler
                )
                is FormItemSelect -> FormSelectCard(
                    model,
                    errorTextConfig = FormTextErrorConfig(
                        needInnerDividerAndErrorShow = true,
                    ),
                    onSelect = ItemSelectHandler
                )
                is FormItemTextInput -> TextInputCard(
                    model,
                    errorTextConfig = FormTextErrorConfig(
                        needInnerDividerAndErrorShow = true,
                    ),
                    inputCallback = InputChangeHandler
                )
                is FormSwitch -> FormSwitchCard(model)
                is FormItemSelectDate -> SelectDateCard(model)
                is AttachmentModel -> AttachmentCardViewModel(model)
                is FormHeaderText -> FormHeaderCard(model)
                is FormTitleText -> FormTitleCard(model)
                is DetailAttachmentModel -> AttachmentCard3(model)
                is TitleInfoListModel -> InfoListItem(model)
                is DetailMediaInfoModel -> MediaInfoCard(model)
                is DetailImageInfoModel -> DetailImageInfoCard(model)
                else -> null
            }
        }

        // 各类控件的特殊点击事件等处理实现
        private object SwitchChangeHandler : Function2<Boolean, CheckOption?, Unit> {

            /**
             * Implementing Function2 lets this object be passed where a (Boolean, CheckOption?) ->
             * Unit callback is expected. invoke only forwards its two arguments to onSwitchChanged
             * under readable names: the checked state and the option, which may be null.
             */
            override operator fun invoke(p1: Boolean, p2: CheckOption?) = onSwitchChanged(p1, p2)

            private fun onSwitchChanged(checked: Boolean, option: CheckOption?) {}
        }

        /**
         * The select card calls this with its FormItemSelect model and a result callback. Because
         * invoke returns Unit, any selection result has to travel back through that (Any?, String)
         * callback rather than a return value.
         */
        private object ItemSelectHandler : Function2<FormItemSelect, (Any?, String) -> Unit, Unit> {

            /**
             * This forwards to onItemSelect, giving p1 and p2 the names itemSelect and
             * resultCallback.
             */
            override operator fun invoke(p1: FormItemSelect, p2: (Any?, String) -> Unit) =
                onItemSelect(p1, p2)

            private fun onItemSelect(
                itemSelect: FormItemSelect,
                resultCallback: (Any?, String) -> Unit
            ) {
            }
        }

        /**
         * The text-input card calls this with the current text, which may be null, and the
         * InputTextEdit view it came from. Since the object is a singleton shared by every
         * text-input card, the edit argument is how it can tell which field changed.
         */
        private object InputChangeHandler : Function2<String?, InputTextEdit, Unit> {

            /**
             * This only forwards to onInputChanged, which receives the same text and view under
             * named parameters.
             */
            override operator fun invoke(p1: String?, p2: InputTextEdit) =
                onInputChanged(p1, p2)

            private fun onInputChanged(text: String?, edit: InputTextEdit) {
            }
        }
    }
}
