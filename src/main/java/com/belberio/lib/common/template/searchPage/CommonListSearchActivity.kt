/*
 * Shows a routed, paged search list that reloads with each keyword typed. onInitView puts default
 * params with no search key into the page context. loadData then registers the refresh event and
 * the search widget, and gives pageView a loader that asks the view model for a page and binds the
 * result. Each keyword change either clears the adapter or reloads pageView with new params.
 * ModelItemCreator turns each result model into a card or drops it.
 */
package com.belberio.lib.common.template.searchPage

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.event.EventBus
import app.page.provider.SamplePageProvider
import app.page2.PageParams
import app.template.CardTemplateItem
import app.template.TemplateInfoModel
import app.util.collect
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.ActivityCommonListSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import page.context.newPageContext
import recycler.BaseRecyclerAdapter
import toast.ToastUtils2

/**
 * 普通搜索模板
 * */
@Route(path = "/common/template/search")
class CommonListSearchActivity :
    BaseActivityV2<ActivityCommonListSearchBinding>() {
    private val immersive = false

    /**
     * immersive is always false, so this screen never uses the base binding.
     */
    override fun isUseBaseBinding() = immersive

    private val viewModel: SamplePageProvider by viewModels()

    private val adapter = BaseRecyclerAdapter<Any, CardTemplateItem>(ModelItemCreator)

    override fun onInitView() {
        // Before any keyword is typed, the params hold no searchKey.
        binding.pageView.pageContext.putAll(buildParams())
    }

    override fun loadData() {
        EventBus.instance.observe("event_summary_refresh", this) { binding.pageView.refresh() }
        binding.pageView.setEmptyTips("搜索不到内容，请换个关键词试试")
        binding.searchWidget.initView("搜索店铺名称/店铺号") {
            // An empty keyword only clears the adapter and sends no request; any other text
            // reloads with that key.
            if (it.isEmpty()) {
                adapter.clear()
            } else {
                reloadWithKey(it)
            }
        }
        binding.searchWidget.cancelColor("#D9000000")
        binding.pageView.init(adapter, pagination = true) {
            // Collection runs on lifecycleScope, so it is tied to this activity's lifecycle.
            viewModel.requestPage(it).collect(lifecycleScope) {
                binding.pageView.bindResponse(it)
            }
        }
    }

    private fun reloadWithKey(key: String) {
        binding.pageView.reload(buildParams(key))
    }

    /**
     * Builds an inner context, adds searchKey only when key is non-null, then wraps its defaults
     * under "params". For example, "abc" gives params from {searchKey: "abc"}, and null gives
     * defaults from an empty context.
     */
    private fun buildParams(key: String? = null) = newPageContext().let {
        key?.let { key -> it["searchKey"] = key }
        newPageContext(
            "params" to PageParams.withDefaults(it)
        )
    }

    private object ModelItemCreator : (Any) -> CardTemplateItem? {
        private object ClickTrackAction : () -> Unit {
            private fun trackClick() {
                ToastUtils2.e("onClick")
            }

            override fun invoke() {
                trackClick()
            }
        }

        /**
         * Only a TemplateInfoModel becomes a card, and every card shares ClickTrackAction; any
         * other model maps to null.
         */
        override fun invoke(model: Any): CardTemplateItem? {
            return if (model is TemplateInfoModel) {
                CardTemplateItem(model, ClickTrackAction)
            } else {
                null
            }
        }
    }
}
