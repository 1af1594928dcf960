/*
 * Search screen for self-check cards, where a keyword box and an optional tag menu together build
 * the filter map for a paged list. A search submission or a tag click rebuilds the parameters
 * through getParams and refreshes the page view. The page view's load callback then hands its
 * request map, minus null values, to ReviewFilterSource and binds the response. The tag row is
 * shown only when a tagData node was routed in. The menu is created lazily on first access.
 */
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
import util.dpToPx
import app.menu3.attachDataProviderToRecycler
import network.ResponseResult
import app.page2.PageParams
import menu.state.MenuManager
import core.ItemFactory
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

    override fun loadData() {
        viewBinding.search.initView(
            hint = "店铺名称/店铺号/检查单号/自查单号",
            onSearch = {
                viewBinding.pageView.refresh(getParams(it))
            }
        )

        viewBinding.pageView.setEmptyTips("搜索不到内容，请换个关键词试试")

        viewBinding.tag.visibility = if (tagData != null) View.VISIBLE else View.GONE

        // Touching menu here triggers its lazy setup, so the click listener and grid spacing are
        // attached once, before any search.
        tagData?.let { menu.bindModel(it) }

        // Seeds the page context with default paging parameters so the first load, before any
        // search, has them.
        viewBinding.pageView.pageContext.putAll(PageParams.withDefaults())
        viewBinding.pageView.init(
            ItemFactory.instance.createAdapter(),
            dataOnLoad = { request->
                filterSource.getPageData(HashMap(request.filterValues { it != null }) as HashMap<String, Any>).collect(lifecycleScope) { responseResult: ResponseResult<PageModel<TodoCardModel>> ->
                    viewBinding.pageView.bindResponseDefault(responseResult = responseResult)
                }
            }
        )
    }

    /**
     * Example: keyword "A12" and a tag context {status=1, x=null} give the defaults plus
     * keyword=A12 and status=1. An empty keyword adds no key. Tag values are put last, so they
     * overwrite a default or keyword entry with the same key.
     */
    private fun getParams(keyword: String? = viewBinding.search.searchText()): HashMap<String, Any> {
        val params = PageParams.withDefaults()
        if (!keyword.isNullOrEmpty()) {
            params["keyword"] = keyword
        }

        val params2 = menu.getSelectedContext()?.filterValues { it != null } as Map<String, Any>?
        if (!params2.isNullOrEmpty()) {
            params.putAll(params2)
        }

        return params
    }

    private val menu: MenuManager by lazy {
        viewBinding.tag.attachDataProviderToRecycler().apply {
            // Each tag click calls save on the manager, then refreshes the list with the search
            // box's current text.
            nodeListener.addClickListener("com.search.tag.click") { _, _ ->
                save()
                viewBinding.pageView.refresh(getParams(viewBinding.search.searchText()))
            }

            SpacingDecoration.builder()
                .addGridSpacing(0, dpToPx(10f).toInt())
                .attachTo(viewBinding.tag)
        }
    }

    override fun isUseBaseBinding(): Boolean {
        return false
    }
}
