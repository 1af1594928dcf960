/*
 * Shows a routed, paged list of template cards, with the shop name as an optional title suffix.
 * The view model supplies base request parameters and emits query changes. Each query change is
 * merged with those parameters and reloads the page. The page's loader asks the view model for
 * data and binds each response back.
 */
package com.belberio.lib.common.template.listPage

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.ActivityCommonListBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.event.EventBus
import app.page2.PageParams
import app.rectify.RectifyListViewModel
import app.resource.ResourceIds
import app.template.CardTemplateItem
import util.collect

@Route(path = "/common/template/list")
class CommonListActivity : BaseActivityV2<ActivityCommonListBinding>() {

    /**
     * ARouter fills this from the route extra "shopName". When it is null or empty the title has
     * no suffix; "A" gives "通用列表页·A".
     */
    @JvmField
    @Autowired(name = "shopName")
    var shopName: String? = null

    /**
     * Created on first access from this activity's own store and default factory, so it must not
     * be read before the activity is attached.
     */
    private val viewModel by ViewModelLazy(
        RectifyListViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    private val adapter = ModelAdapter<Any, CardTemplateItem>(ItemMapper)

    override fun getHeadTitle(): String = if (shopName.isNullOrEmpty()) {
        "通用列表页"
    } else {
        "通用列表页·$shopName"
    }

    override fun onInitView() {
        viewModel.collectClassifyMenu()

        // Seed the page context so that loads made before any query change still carry the base
        // parameters.
        binding.page.pageContext.putAll(viewModel.buildRequestParams())

        // Each emitted query map gets the base parameters merged in before the list reloads, so
        // they are never lost.
        viewModel.queryParams.observe(this) { params ->
            params.putAll(viewModel.buildRequestParams())
            binding.page.refresh(PageParams.withDefaults(params))
        }

        EventBus.observe("data_refresh", this) {
            binding.page.refresh()
        }
    }

    override fun loadData() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Skipped when there is no right button; otherwise it becomes a search icon that opens the
        // search route.
        rightButton?.run {
            setImageDrawable(ContextCompat.getDrawable(this@CommonListActivity, ResourceIds.ic_nav_search))
            isVisible = true
            setDebouncedClickListener {
                ARouter.getInstance().build("/common/template/search").navigation()
            }
        }

        // The loader runs for each page context; results are collected in lifecycleScope and bound
        // back to the page.
        binding.page.init(adapter) { context ->
            viewModel.requestList(context).collect(lifecycleScope) {
                binding.page.bindResponse(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }
}
