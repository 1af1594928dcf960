/*
 * Shows one shop person's record as a vertical list of cards. loadData builds a fixed list of
 * models, wraps each in a CardModel, converts the list with toPageItems and hands it to
 * binding.pageList, which received the adapter through init. The adapter uses ItemMapper to turn
 * each model into the card that renders it.
 */
package com.torrerex.shop.person.detail

import app.core.BaseItem
import app.page2.toPageItems
import app.shop.user.UserCardItem
import app.shop.user.UserImageInfo
import card.AttachmentCard3
import card.DetailAttachmentModel
import card.DividerCard
import card.DividerModel
import card.StyleTypeHolder
import card.TitleInfoCard
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_shop.databinding.ActivityShopPersonDetailBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.page.model.CardModel
import form2.InfoItemModel
import form2.InfoListModel
import java.io.Serializable
import com.mikepenz.fastadapter.adapters.ModelAdapter
import text.util.buildColoredText
import toast.ToastUtils2

/**
 * 人员档案详情页.
 */
@Route(path = "/shop/user/detail")
class ShopPersonDetailActivity : BaseActivityV2<ActivityShopPersonDetailBinding>() {

    /**
     * Picks the card by the model's runtime type and returns null for anything else, so each model
     * class put in loadData's list needs a branch here.
     */
    private object ItemMapper {
        fun toItemModel(model: Any): BaseItem<out Serializable>? {
            return when (model) {
                is UserImageInfo -> UserCardItem(model)
                is DividerModel -> DividerCard(model)
                is InfoListModel -> TitleInfoCard(model)
                is DetailAttachmentModel -> AttachmentCard3(model)
                else -> null
            }
        }
    }

    private val title = "人员档案"
    /**
     * ItemMapper::toItemModel is the interceptor that turns each model into an item, which is why
     * the item type matches the BaseItem<out Serializable> that ItemMapper returns.
     */
    private val adapter = ModelAdapter<Any, BaseItem<out Serializable>>(ItemMapper::toItemModel)

    override fun onInitView() {
    }

    override fun getHeadTitle(): String = title

    override fun loadData() {
        // The list is set inside the block passed to init together with adapter, not added to
        // adapter directly.
        binding.pageList.init(adapter, false) {
            // List order is screen order, with DividerModel entries between most blocks. The
            // join-date entry appends buildColoredText output and sets isHtmlText, and the
            // section's 编辑 > link only shows a toast.
            binding.pageList.setDataList(
                listOf<Any>(
                    DividerModel(),
                    UserImageInfo(1),
                    DividerModel(),
                    InfoListModel(
                        title = "职务信息",
                        infoList = listOf(
                            InfoItemModel("职务", "店员 (销售)"),
                            InfoItemModel("文化程度","本科"),
                            InfoItemModel("原工作单位","样例商行"),
                            InfoItemModel("参加工作年份","2015年"),
                            InfoItemModel("入职本店铺时间", "2020年4月1日" + buildColoredText("（3年3月3天）", "#FF6E28"), isHtmlText = true),
                        ),
                        routerTitle = "编辑 >",
                        routerAction = {
                            ToastUtils2.showToast("编辑")
                        },
                        infoListFontSize = 14f
                    ),
                    DividerModel(),
                    InfoListModel(
                        title = "人员权限",
                        infoList = listOf(
                            InfoItemModel("营业额提报权限","有")
                        ),
                        infoListFontSize = 14f
                    ),
                    DividerModel(),
                    InfoListModel(
                        title = "个人信息",
                        infoList = listOf(
                            InfoItemModel(title = "姓名", content = "张三", clickType = 2),
                            InfoItemModel("手机号", "13800000000", clickType = 1),
                        ),
                        infoListFontSize = 14f
                    ),
                    DetailAttachmentModel(
                        listOf("http://gips0.baidu.com/it/u=3602773692,1512483864&fm=3028&app=3028&f=JPEG&fmt=auto?w=960&h=1280"),
                        detailTitle = "身份证/护照"
                    ),
                    DividerModel()
                ).map {
                    // styleType comes from the model when it is a StyleTypeHolder and is 1
                    // otherwise, and every CardModel gets 0 as its first argument.
                    CardModel(
                        0,
                        styleType = if (it is StyleTypeHolder) it.styleType else 1,
                        item = it
                    )
                }.toPageItems()
            )
        }
    }
}
