package com.torrerex.tenant.review.search

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_tenant.databinding.ActivitySelfCheckSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.menu.model.NodeModel
import com.belberio.lib.page.model.PageModel
import dimen.dpToPx
import menu.attachDataProviderToRecycler
import network.ResponseResult
import app.page2.PageParams
import provider.MenuDataProvider
import settings.PageSettings
import tenant.review.ReviewFilterSource
import ui.spacing.SpacingDecoration
import util.collect

/**
 * 自查单搜索
 */
@Route(path = "/tenant/inspection/search")
class SelfCheckSearchActivity : BaseActivityV2<ActivitySelfCheckSearchBinding>() {

    @Autowired(name = "tag_data")
    @JvmField
    var tagData: NodeModel? = null

    private val filterSource = ReviewFilterSource()

    override fun onInitView() {

    }

    /**
     * The menu is created lazily, on its first use when tagData is present or when the search
     * parameters are built.
     */
    override fun loadData() {
        viewBinding.search.initView(
            hint = "店铺名称/店铺号/检查单号/自查单号",
            block = {
                viewBinding.pageView.refresh(getParams(it))
            }
        )

        viewBinding.pageView.emptyTips = "搜索不到内容，请换个关键词试试"

        // The tag area is hidden when no tag_data was passed in.
        viewBinding.tag.visibility = if (tagData != null) View.VISIBLE else View.GONE

        tagData?.let { menu.bindNode(it) }

        viewBinding.pageView.init(
            getPageParams = PageSettings.instance.defaultParams,
            watchEmpty = true,
            block = { request->
                filterSource.getPageData(request).collect(lifecycleScope) { responseResult: ResponseResult<PageModel<TodoCardModel>> ->
                    viewBinding.pageView.bindResponseDefault(responseResult = responseResult)
                }
            }
        )
    }

    /**
     * Builds the default paging parameters; the keyword is added only when non-empty, and selected
     * tag parameters are merged after it, so a duplicate key takes the tag value.
     */
    private fun getParams(keyword: String? = viewBinding.search.searchText()): HashMap<String, Any> {
        val params = PageParams.withDefaults()
        if (!keyword.isNullOrEmpty()) {
            params["keyword"] = keyword
        }

        val params2 = menu.selectedParams()
        if (!params2.isNullOrEmpty()) {
            params.putAll(params2)
        }

        return params
    }

    private val menu: MenuDataProvider by lazy {
        viewBinding.tag.attachDataProviderToRecycler().apply {
            // Clicking a tag dismisses the menu and runs the search again with the current
            // keyword.
            events().onEvent("com.search.tag.click") { _, _ ->
                dismiss()
                viewBinding.pageView.refresh(getParams())
            }

            decorations().provide {
                // Adds 10dp of grid spacing between tags.
                SpacingDecoration.builder()
                    .addGridSpacing(dpToPx(10f).toInt())
                    .decorations
            }
        }
    }

    override fun isUseBaseBinding(): Boolean {
        return false
    }
}
