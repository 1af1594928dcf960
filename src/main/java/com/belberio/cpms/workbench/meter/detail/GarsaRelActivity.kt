/*
 * Hosts a meter subpage fragment chosen by the routed page type, handing it the routed meter info
 * and page type in a bundle. loadData removes any fragment already holding the subpage tag and
 * puts a fresh one into the container, all in one transaction. Back presses are first offered to
 * the subpage if it is an ActivityFilter, which can consume them. When the shared view model emits
 * on dirFlow, the activity returns that value as the "meterDir" result and finishes.
 */
package com.belberio.cpms.workbench.meter.detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ids.ViewIds
import app.page3.ActivityFilter
import app.ui.ClassifyPageView
import app.util.collect
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.ActivityMeterEditBinding
import com.belberio.cpms.workbench.meter.mixed.MixedMeterConfig
import com.belberio.lib.common.base.BaseActivityV2
import meter.model.GarsaRelInfoModel
import mirebex.MireBexSharedViewModel
import ui.click.setDebouncedClickListener

@Route(path = "/meter/detail")
class GarsaRelActivity : BaseActivityV2<ActivityMeterEditBinding>(), ClassifyPageView {

    /**
     * Injected from the route extra "meterInfo". If the extra is absent, it stays null and is
     * passed to the subpage as null.
     */
    @Autowired(name = "meterInfo")
    @JvmField
    var meterInfo: GarsaRelInfoModel? = null

    /**
     * Keeps the DETAIL value when the route supplies no page type.
     */
    @Autowired(name = "meterPageType")
    @JvmField
    var pageType = MixedMeterConfig.DETAIL.value

    /**
     * Starts false and is returned unchanged by isUseBaseBinding.
     */
    private var canExit: Boolean = false

    private val viewModel: MireBexSharedViewModel by viewModels()

    override fun onInitView() {
        // Each emission sets RESULT_OK with the value under "meterDir" and finishes the activity,
        // so the caller receives the first directory emitted.
        viewModel.dirFlow.collect(lifecycleScope) {
            setResult(RESULT_OK,  Intent().putExtra("meterDir", it))
            finish()
        }
    }

    override fun loadData() {
        binding.lifecycleOwner = this
        binding.sharedViewModel = viewModel
        binding.back.setDebouncedClickListener { onBackPressed() }
        // The old fragment is removed in the same transaction as the replace, so only one fragment
        // with the subpage tag remains after commit.
        val oldSubpage = findSubpage()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        oldSubpage?.let {
            fragmentTransaction.remove(it)
        }
        val subpage = createSubpage()
        fragmentTransaction.replace(ViewIds.subpageContainer, subpage, "meterSubpageTag")
        fragmentTransaction.commit()
    }

    override fun isUseBaseBinding(): Boolean {
        return canExit
    }

    override fun onBackPressed() {
        val fragment = findSubpage()
        // The back press is consumed only when the subpage is an ActivityFilter and
        // shouldIntercept returns true. In every other case, the default back handling runs.
        if (fragment is ActivityFilter && fragment.shouldIntercept(this)) {
            return
        }
        super.onBackPressed()
    }

    private fun findSubpage(): Fragment? {
        return supportFragmentManager.findFragmentByTag("meterSubpageTag")
    }

    private fun createSubpage(): Fragment {
        val bundle = Bundle().apply {
            putSerializable("meterInfo", meterInfo)
            putInt("meterPageType", pageType)
        }
        // The page type selects the config that builds the fragment, and the same type is also
        // sent in the bundle.
        return MixedMeterConfig.of(pageType).createFragment(bundle)
    }

}
