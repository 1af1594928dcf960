/*
 * Search screen that shows a paged card list loaded from searchData.path, with an optional row of
 * tags above it. It closes at once if no SearchPageData was injected. Submitting the search box
 * and clicking a tag both rebuild the request parameters and refresh the same lazily created page
 * controller. When tagResult is set, a card click returns that card's data to the caller and
 * closes the screen.
 */
package com.belberio.lib.common.page.search

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.ActivityPage2SearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.menu3.attachDataProviderToRecycler
import coroutine.collect
import app.page.util.dpToPx
import app.page.pageContextOf
import page.card.CardPageApi
import page.card.applyPageResponse
import page.event.observeClick
import logger.AppLogger
import search.SearchPageData
import state2.StateData
import state2.StateType
import ui.spacing.SpacingDecoration
import java.io.Serializable

/**
 * 搜索页面
 */
@Route(path = "/page2/search")
class Page2SearchActivity : BaseActivityV2<ActivityPage2SearchBinding>() {

    /**
     * A null value makes onInitView close the screen before any setup is done.
     */
    @Autowired(name = "common_data")
    @JvmField
    var searchData: SearchPageData? = null

    /**
     * When true, the screen acts as a picker: a card click hands the card's data back to the
     * caller.
     */
    @Autowired(name = "tag_result")
    @JvmField
    var tagResult: Boolean = false

    /**
     * This is created on first access. buildRequestParams reads it on every refresh, so it is
     * attached to the tag view even when searchData.tag is null and that view is hidden.
     */
    private val menuController by lazy {
        viewBinding.tag.attachDataProviderToRecycler().also {
            // The selection is saved before refreshing, so the selected context read by
            // buildRequestParams already includes the clicked tag.
            it.nodeListener.addClickListener("com.search.tag.click") { _, _ ->
                it.save()
                pageController.refresh(buildRequestParams(viewBinding.search.searchText()))
            }

            it.factory.setChildrenProvider {
                // Tag items are spaced 10dp apart, converted to pixels.
                val padding = dpToPx(10f).toInt()
                SpacingDecoration.create().space(
                    padding
                ).getDecorations()
            }
        }
    }

    private val pageController by lazy {
        // Each page query fetches from searchData.path with the query's page context. The response
        // is applied back to the same query inside the activity's lifecycle scope.
        viewBinding.page.createDataSource { query ->
            CardPageApi.getApi().fetchPage(searchData?.path, query.pageContext)
                .collect(lifecycleScope) {
                    query.applyPageResponse(it)
                }
        }
    }


    override fun onInitView() {
        if (searchData == null) {
            AppLogger.i("Page2Search", "缺少searchData，值为空")
            finish()
            return
        }

        if (tagResult) {
            // A card whose data is not Serializable is returned with a null extra.
            pageController.dataProvider().adapterFactory.observeClick("com.page.event.click.default.id") {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        "common_data",
                        it.data as? Serializable
                    )
                )
                finish()
            }
        }
    }

    override fun isUseBaseBinding(): Boolean = false

    override fun loadData() {
        // Nothing is bound without search data, because onInitView has already called finish in
        // that case.
        if (searchData == null) return

        viewBinding.search.initView(searchData?.hint.orEmpty(), {
            pageController.refresh(buildRequestParams(it))
        })

        // The tag row is hidden when there are no tags, but menuController is still created later
        // by buildRequestParams.
        viewBinding.tag.visibility = if (searchData?.tag != null) View.VISIBLE else View.GONE

        searchData?.tag?.let {
            menuController.bindModel(it)
        }

        // Only the empty state is customised, with searchData.emptyTips as its text; every other
        // state returns null.
        viewBinding.page.setStateFactory { state, text ->
            when (state) {
                StateType.EMPTY -> StateData.emptyState.copy(text = searchData?.emptyTips)
                else -> null
            }
        }
    }

    /**
     * Merges, in order, the base page context, searchData.pageContext, the typed text under
     * keyName, and the selected tag context, so later sources overwrite earlier keys. Example:
     * pageContext {type=1}, keyName "kw", text "abc" and tags {type=2} give type=2 and kw=abc.
     */
    private fun buildRequestParams(queryText: String?): HashMap<String, Any> {
        val map = pageContextOf()

        searchData?.pageContext?.let {
            map.putAll(it)
        }

        val keyName = searchData?.keyName

        // Empty text or a missing keyName leaves the search key out rather than sending an empty
        // value.
        if (!queryText.isNullOrEmpty() && !keyName.isNullOrEmpty()) {
            map[keyName] = queryText
        }

        @Suppress("UNCHECKED_CAST")
        menuController.getSelectedContext()?.takeIf {
            it.isNotEmpty()
        }?.let { map.putAll(it as Map<String, Any>) }

        return map
    }
}
