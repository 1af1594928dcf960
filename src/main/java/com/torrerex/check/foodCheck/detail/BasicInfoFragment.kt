package com.torrerex.check.foodCheck.detail

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.FragmentBasicInfoBinding
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import common.nullToSingleDash
import app.selravo.SelraVoUtils
import form2.UserRole
import page.bindDataProvider
import page.createPageProvider
import app.page3.BaseBindingFragment
import ui.spacing.SpacingDecoration
import app.inspect.summary.BaseInfoCardModel
import app.inspect.summary.BasicInfoModel
import app.inspect.summary.RelatedOrderCardModel
import util.dpToPx

@Route(path = "/food/check/detail/basic")
class BasicInfoFragment : BaseBindingFragment<FragmentBasicInfoBinding>() {

    @Autowired(name = "basicInfo")
    @JvmField
    var basicInfo: BasicInfoModel? = null // 基础信息

    /**
     * Group types 1 and 2 used below must match the cardType cases in CardFactory; any other type
     * gets no view model.
     */
    val pageAdapter = CardFactory.createPageProvider()

    override fun initView() {
        val recyclerView = binding.recyclerView
        // Guard stops a second 15dp spacing decoration from stacking up if initView runs again on
        // the same RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(SpacingDecoration.builder().space(15f.dpToPx.toInt()).build().first())
        }
        binding.recyclerView.bindDataProvider(pageAdapter)
    }

    override fun initData() {
        pageAdapter.addPage(
            PageModel(
                groups = listOf(createBasicInfoSection()).map { data ->
                    GroupModel.createGroup(1, data)
                }
            )
        )
        // The related-order page is added whenever the list is non-null, including when it is
        // empty.
        basicInfo?.relatedOrderInfoList?.let {
            pageAdapter.addPage(
                PageModel(
                    groups = listOf(createRelatedOrderSection()).map { data ->
                        GroupModel.createGroup(2, data)
                    }
                )
            )
        }
    }

    // === 基础信息页面 ===

    fun createBasicInfoSection(): BaseInfoCardModel {
        // Rows show in the order they are added here.
        val collectTypeContent = ArrayList<BaseInfoCardModel.InfoItem>()
        collectTypeContent.add(
            BaseInfoCardModel.InfoItem(
                title = "检查单号",
                type = 3,
                data = BaseInfoCardModel.ItemData(basicInfo?.operateInspectNo.nullToSingleDash())
            )
        )

        collectTypeContent.add(
            BaseInfoCardModel.InfoItem(
                title = "检查人",
                type = 2,
                data = BaseInfoCardModel.ItemData(
                    SelraVoUtils.joinNames(basicInfo?.inspectorInfoList),
                    basicInfo?.inspectorInfoList?.map { UserRole(it.inspectorName.nullToSingleDash(), telephone = it.telephone) }
                )
            )
        )
        collectTypeContent.add(
            BaseInfoCardModel.InfoItem(
                title = "创建时间",
                type = 1,
                data = BaseInfoCardModel.ItemData(basicInfo?.createDate.nullToSingleDash())
            )
        )
        collectTypeContent.add(
            BaseInfoCardModel.InfoItem(
                title = "租户签名",
                type = 4,
                data = BaseInfoCardModel.ItemData(
                    "-",
                    images = basicInfo?.tenantSignFile?.let { listOf(it) }
                )
            )
        )
        return BaseInfoCardModel(
            title = "基础信息",
            content = collectTypeContent
        )
    }

    fun createRelatedOrderSection(): RelatedOrderCardModel {
        // Passes the list as is, so content is null when basicInfo or its list is null.
        return RelatedOrderCardModel(
            title = "关联工单",
            content = basicInfo?.relatedOrderInfoList
        )
    }

}
