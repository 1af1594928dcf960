/*
 * Demo screen for a paged card list driven by menu selections. Classify and filter results from
 * the view model are each merged with its base request parameters and reload the page. The page's
 * loader asks the view model for a page and binds the response. A search button and a global
 * refresh event also act on the list.
 */
package com.belberio.lib.common.template.menu

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.ActivityCommonMenuListBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.event.EventBus
import app.common.menu.CommonMenuViewModel
import app.page2.PageParams
import app.resource.ResourceIds
import app.template.CardTemplateItem
import util.collect

@Route(path = "/common/template/menu")
class CommonMenuDemoActivity : BaseActivityV2<ActivityCommonMenuListBinding>() {

    private val title = "通用列菜单demo页"

    /**
     * Built lazily from this activity's store and default factory, and kept in that store.
     */
    private val viewModel by ViewModelLazy(
        CommonMenuViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    private val adapter = ModelAdapter<Any, CardTemplateItem>(ItemMapper)

    override fun getHeadTitle(): String = title

    override fun onInitView() {
        viewModel.observeNodeSelection()
        // Seed the page context so that loads made before any selection still carry the base
        // parameters.
        binding.page.pageContext.putAll(viewModel.buildRequestParams())

        // Classify and filter emissions each trigger their own reload, and both merge in the base
        // parameters first.
        viewModel.classifyResults.observe(this) { params ->
            params.putAll(viewModel.buildRequestParams())
            binding.page.refresh(PageParams.withDefaults(params))
        }
        viewModel.filterResults.observe(this) { params ->
            params.putAll(viewModel.buildRequestParams())
            binding.page.refresh(PageParams.withDefaults(params))
        }

        // Any post of "data_refresh" reloads the list.
        EventBus.observe("data_refresh", this) {
            binding.page.refresh()
        }
    }

    override fun loadData() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Skipped when there is no right button; otherwise it shows a search icon that opens the
        // search route.
        rightButton?.run {
            setImageDrawable(ContextCompat.getDrawable(this@CommonMenuDemoActivity, ResourceIds.ic_nav_search))
            isVisible = true
            setDebouncedClickListener {
                ARouter.getInstance().build("/common/template/search").navigation()
            }
        }

        // The loader runs for each page context; results are collected in lifecycleScope and bound
        // to the page.
        binding.page.init(adapter) { context ->
            viewModel.requestPage(context).collect(lifecycleScope) {
                binding.page.bindResponse(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }
}
