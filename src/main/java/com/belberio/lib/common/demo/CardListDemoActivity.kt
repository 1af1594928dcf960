package com.belberio.lib.common.demo

import app.core.BaseItem
import paging.toPageItems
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
import formmodel.Attachment
import form2.AttachmentModel
import form2.CheckOption
import form2.FormChoice
import form2.FormDate
import form2.FormHeaderText
import formmodel.FormItemConfig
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
import timeutil.DateFormatter

/**
 * ARouter opens this screen by this path, so renaming it breaks every caller that navigates by the
 * string.
 */
@Route(path = "/common/go/card/list")
class CardListDemoActivity : BaseActivityV2<ActivityCardListDemoBinding>() {

    /**
     * The adapter builds one item per data object through CardFactory.createProvider. Adding a new
     * model type to the list needs a branch there as well.
     */
    private val adapter = BaseRecyclerAdapter<Any, BaseItem<*>?>(CardFactory::createProvider)

    override fun onInitView() {
        // Every model gets id 0 and takes its card type from StyleTypeHolder when it implements
        // it, otherwise 1. Array order is the on-screen order, so the dividers between sections
        // depend on where they sit in this list.
        val models = arrayOf<Any>(
            DividerModel(),
            FormItemSelect(
                placeHolder = "请选择",
                tips = "选择",
                config = FormItemConfig(required = false, editable = true),
                title = "店铺名称/店铺号",
                value = "",
                fieldName = ""
            ),
            FormItemTextInput(
                title = "输入框",
                content = "",
                hint = "请输入",
                config = FormItemConfig(required = false, editable = true),
            ),
            FormChoice(
                title = "发送通知",
                config = FormItemConfig(required = false),
                placeHolder = "未选择通知人员",
                optionList = listOf(
                    CheckOption(name = "店内全员", type = "", selected = false),
                    CheckOption(name = "店长", type = "", selected = true),
                )
            ),
            FormSwitch(
                config = FormItemConfig(required = false, editable = true),
                title = "是否开启",
            ),
            DividerModel(type = 2),
            FormItemTextInput(
                title = "问题描述",
                hint = "请输入",
                inputHint = "请输入问题描述",
                config = FormItemConfig(required = false),
                lines = 3,
                inputLimit = 200,
            ),
            DividerModel(type = 2),
            AttachmentModel(
                fieldName = "attachmentReqList",
                title = "图片",
                unit = "(≤9)",
                maxCount = 9,
            ),
            DividerModel(type = 2),
            FormItemSelectDate(
                title = "选择时间",
                config = FormItemConfig(required = false),
                needPadding = 1,
                selectDate = FormDate(
                    startDate = DateFormatter.format(Calendar.getInstance().time, "yyyy-MM-dd HH:mm"),
                    maxDate = (System.currentTimeMillis() / 1000).toString(),
                    title = "选择时间"
                ),
                hint = "选择",
                tips = "请选择",
                errorList = listOf()
            ),
            DividerModel(type = 2),
            TitleInfoListModel(
                title = "基础信息",
                infoList = listOf(
                    CommonInfoItemModel(label = "店铺名称", value = "示例店铺"),
                    CommonInfoItemModel(label = "店铺号", value = "123456789", hasCopy = true),
                    ContactsInfoModel(
                        label = "稽查人", contactList = listOf(
                            UserRole(
                                userName = "李白",
                                userPhone = "13000000000"
                            )
                        )
                    ),
                    PhoneInfoItemModel(label = "电话", value = "13000000000"),
                    EmailInfoItemModel(label = "邮箱", value = "demo@mail.example"),
                    ContactsInfoModel(
                        label = "联系人", contactList = listOf(
                            UserRole(userName = "杜甫"),
                            UserRole(userName = "白居易"),
                            UserRole(userName = "刘禹锡")
                        )
                    ),
                    ImageInfoModel(label = "签名", valueList = listOf(OssImage("", "")))
                )
            ),
            DividerModel(type = 2),
            DetailAttachmentModel(
                fileLinks = listOf("https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380"),
                title = "身份证/护照",
            ),
            DividerModel(type = 2),
            DetailImageInfoModel(
                title = "图片信息",
                imgList = listOf(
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
            DividerModel(type = 2),
            DetailMediaInfoModel(
                title = "图片/视频卡片",
                mediaList = listOf(
                    Attachment(
                        fullUrl = "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        suffix = "png"
                    ),
                    Attachment(
                        fullUrl = "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        suffix = "png"
                    ),
                    Attachment(
                        fullUrl = "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        suffix = "png"
                    ),
                    Attachment(
                        fullUrl = "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        suffix = "png"
                    ),
                    Attachment(
                        fullUrl = "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        suffix = "png"
                    ),
                    Attachment(
                        fullUrl = "https://img1.baidu.com/it/u=3030891076,2550128757&fm=253&fmt=auto&app=138&f=JPEG?w=570&h=380",
                        suffix = "png"
                    ),
                    Attachment(fileName = "test.ppt", suffix = "ppt", size = 2.1),
                    Attachment(fileName = "test.doc", suffix = "doc", size = 2.2)
                )
            ),
            DividerModel(),
        ).map { CardModel(0, cardType = (it as? StyleTypeHolder)?.getStyleType() ?: 1, data = it) }

        // The list is built once in onInitView and handed to the page in the init callback.
        // Rebinding passes the same model instances, so any state the cards wrote into them is
        // kept.
        binding.page.init(adapter, false) {
            binding.page.bindResponseDefault(models.toPageItems())
        }
    }

    /**
     * Nothing is fetched here, because all demo data is static and bound in onInitView.
     */
    override fun loadData() {
    }

    // 卡片构建工厂
    private object CardFactory {
        /**
         * Return type is nullable because the adapter accepts null for models with no matching
         * card.
         */
        fun createProvider(model: Any): BaseItem<*>? {
            // The first matching branch wins, so a subclass must come before its parent type if
            // both are listed. Any model not matched here yields null from the provider. That
            // covers the two header and title types too, even though they are not in the demo
            // list.
            return when (model) {
                is DividerModel -> DividerCard(model)
                is FormChoice -> CardChoiceItem(
                    model,
                    textErrorConfig = FormTextErrorConfig(
                        isErrorStyle = true,
                    ),
                    onSwitchChanged = SwitchChangeHandler
                )
                is FormItemSelect -> FormSelectCard(
                    model,
                    textErrorConfig = FormTextErrorConfig(
                        isErrorStyle = true,
                    ),
                    onSelect = ItemSelectHandler
                )
                is FormItemTextInput -> TextInputCard(
                    model,
                    textErrorConfig = FormTextErrorConfig(
                        isErrorStyle = true,
                        onlyTail = false,
                    ),
                    onInputChanged = InputChangeHandler
                )
                is FormSwitch -> FormSwitchCard(model)
                is FormItemSelectDate -> SelectDateCard(model)
                is AttachmentModel -> AttachmentCardViewModel(item = model, canEdit = true)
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
             * These handlers are objects implementing Function2, so each can be passed where the
             * card expects a two-argument lambda. Being singletons, every card of the same kind
             * shares one instance, so they must not hold per-card state.
             */
            override operator fun invoke(p1: Boolean, p2: CheckOption?) = onSwitchChanged(p1, p2)

            private fun onSwitchChanged(checked: Boolean, option: CheckOption?) {}
        }

        private object ItemSelectHandler : Function2<FormItemSelect, (Any?, String?) -> Unit, Unit> {

            /**
             * The second argument is the callback through which a chosen value and its label are
             * reported back to the select card.
             */
            override operator fun invoke(p1: FormItemSelect, p2: (Any?, String?) -> Unit) =
                onItemSelect(p1, p2)

            private fun onItemSelect(
                itemSelect: FormItemSelect,
                resultCallback: (Any?, String?) -> Unit
            ) {
            }
        }

        private object InputChangeHandler : Function2<String?, InputTextEdit, Unit> {

            /**
             * The edit view is passed alongside the text so a handler can act on the field that
             * changed.
             */
            override operator fun invoke(p1: String?, p2: InputTextEdit) =
                onInputChanged(p1, p2)

            private fun onInputChanged(text: String?, edit: InputTextEdit) {
            }
        }
    }
}
