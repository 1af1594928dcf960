/*
 * Lists one tab's detail content, built from the garsaRel model, in the root view. onInitView
 * picks a table builder by mTypeKey, builds it from garsaRel, and collects each emitted list into
 * the model adapter within the fragment's lifecycle scope. loadData places that adapter behind the
 * root view's adapter. The model adapter turns each model into a card according to its runtime
 * type.
 */
package com.belberio.cpms.workbench.meter.mixed.subpage.detail

import meter.detail.GarsaRelTextCard
import app.core.BaseItem
import app.meter.MeterSubpageDetailModel
import app.meter.createTableBuilder
import app.garsarel.card.GarsaRelAttachmentItem
import app.garsarel.card.GarsaRelChartItem
import app.garsarel.card.GarsaRelSimpleItem
import app.page3.BaseBindingFragment
import flowext.collect
import card.DividerCard
import card.DividerModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentGarsaRelSubpageInfoBinding
import androidx.lifecycle.lifecycleScope
import app.meter3.GarsaRelChartItemModel
import app.meter3.GarsaRelSimpleItemModel
import meter.MeterDaltaRexModel
import meter.model.MeterAttachmentModel
import daltarex.DaltaRexItem
import adapterfactory.AdapterFactory
import com.mikepenz.fastadapter.adapters.ModelAdapter
import java.io.Serializable

@Route(path = "/meter/mixed/subpage/detail/info")
class MeterSubpageInfoFragment : BaseBindingFragment<FragmentGarsaRelSubpageInfoBinding>() {

    @Autowired(name = "garsaRel")
    @JvmField
    var garsaRel: MeterSubpageDetailModel? = null

    /**
     * Defaults to 1 when the caller does not pass "garsaRelType".
     */
    @Autowired(name = "garsaRelType")
    @JvmField
    var mTypeKey: Int = 1

    /**
     * The is-checks run in order and the first matching type picks the card; models of any other
     * type map to null.
     */
    private val adapter = ModelAdapter<Any, BaseItem<out Serializable>> { model ->
        when (model) {
            is DividerModel -> DividerCard(model)
            is String -> GarsaRelTextCard(model)
            is MeterAttachmentModel -> GarsaRelAttachmentItem(model)
            is GarsaRelSimpleItemModel -> GarsaRelSimpleItem(model)
            is GarsaRelChartItemModel -> GarsaRelChartItem(model)
            is MeterDaltaRexModel -> DaltaRexItem(model)
            else -> null
        }
    }

    override fun onInitView() {

        createTableBuilder(mTypeKey).buildTable(garsaRel)
            .collect(lifecycleScope) { adapter.set(it) }
    }


    override fun loadData() {
        binding.root.adapter = AdapterFactory.create(adapter)

    }
}
