/*
 * Shows an inspection's basic information as cards in a RecyclerView, driven by a page provider
 * built from CardFactory. initView adds spacing and binds the provider. initData then adds a page
 * with a basic-info group of card type 1. When basicInfo has a related-order list, it adds a
 * second page with a group of card type 2. Both section builders read basicInfo, so it must be set
 * before initData runs.
 */
package com.torrerex.check.foodCheck.detail

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.FragmentBasicInfoBinding
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import app.common.nullToSingleDash
import app.selravo.SelraVoUtils
import form2.UserRole
import app.page.bindDataProvider
import app.page.createPageProvider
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
     * Built with CardFactory, so group type 1 becomes a BaseInfoCardViewModel and type 2 becomes a
     * RelatedOrderCardViewModel.
     */
    val pageAdapter = createPageProvider(CardFactory)

    override fun initView() {
        val recyclerView = binding.recyclerView
        // Adds the 15dp spacing only when none is attached, so calling initView again on the same
        // RecyclerView does not stack decorations.
        if (recyclerView.itemDecorationCount == 0) {
            SpacingDecoration.builder().space(15f.dpToPx.toInt()).attachTo(recyclerView)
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
        // An empty but non-null list still adds the related-order page; only a null list skips it.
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
        val collectTypeContent = ArrayList<BaseInfoCardModel.Item>()
        collectTypeContent.add(
            BaseInfoCardModel.Item(
                name = "检查单号",
                type = 3,
                data = BaseInfoCardModel.ItemData(basicInfo?.operateInspectNo.nullToSingleDash())
            )
        )

        collectTypeContent.add(
            BaseInfoCardModel.Item(
                name = "检查人",
                type = 2,
                data = BaseInfoCardModel.ItemData(
                    SelraVoUtils.joinNames(basicInfo?.inspectorInfoList),
                    basicInfo?.inspectorInfoList?.map { UserRole(it.inspectorName.nullToSingleDash(), phone = it.telephone) }
                )
            )
        )
        collectTypeContent.add(
            BaseInfoCardModel.Item(
                name = "创建时间",
                type = 1,
                data = BaseInfoCardModel.ItemData(basicInfo?.createDate.nullToSingleDash())
            )
        )
        // The signature item carries the literal text "-" and at most one image. When
        // tenantSignFile is null, the image list is null rather than empty.
        collectTypeContent.add(
            BaseInfoCardModel.Item(
                name = "租户签名",
                type = 4,
                data = BaseInfoCardModel.ItemData(
                    "-",
                    images = basicInfo?.tenantSignFile?.let { listOf(it) }
                )
            )
        )
        return BaseInfoCardModel(
            title = "基础信息",
            infos = collectTypeContent
        )
    }

    fun createRelatedOrderSection(): RelatedOrderCardModel {
        // Passes the list through unchanged; initData calls this only when the list is non-null.
        return RelatedOrderCardModel(
            title = "关联工单",
            infos = basicInfo?.relatedOrderInfoList
        )
    }

}
