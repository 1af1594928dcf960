/*
 * Shows a meter detail screen with a drawer list of meter directories and one subpage fragment for
 * the selected directory. The route arguments feed requestDir, which loads the directory list into
 * dirAdapter while a loading dialog is shown. Every selection, whether from a drawer tap, the
 * first load or a returned result, goes through sharedViewModel.switchMeterDir and comes back on
 * dirFlow. Each dirFlow value reloads the list, marks the matching item as loading and swaps the
 * subpage fragment. Back presses go to the subpage first.
 */
package com.belberio.cpms.workbench.meter.mixed

import adapter.AdapterFactory
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.ActivityMireBexDetailBinding
import com.belberio.lib.common.base.BaseActivityV2
import list.decoration.VerticalSpacingDecoration
import app.dialog3.LoadingDialogHelper
import display.dpToPx
import flows.collect
import flows.launchCollect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.AppLogger
import app.page3.ActivityFilter
import recycler.BaseRecyclerAdapter
import resources.ViewIds
import mirebex.MeterDirItem
import mirebex.MireBexSharedViewModel
import mirebex.MireBexViewModel
import views.setDebouncedClickListener

@Route(path = "/meter/detail/mixed/main")
class MireBexActivity : BaseActivityV2<ActivityMireBexDetailBinding>() {
    @JvmField
    @Autowired(name = "meterWellRecordId")
    var meterWellRecordId: String? = null

    @JvmField
    @Autowired(name = "meterTime")
    var meterTime: String? = null

    @JvmField
    @Autowired(name = "meterId")
    var meterId: String? = null

    override fun isUseBaseBinding() = false

    private val viewModel by viewModels<MireBexViewModel>()
    private val sharedViewModel by viewModels<MireBexSharedViewModel>()
    /**
     * A tapped item closes the drawer and only reports the selection, so the directory is switched
     * in the dirFlow collector.
     */
    private val dirAdapter = BaseRecyclerAdapter<MeterDirModel, MeterDirItem> { dir ->
        MeterDirItem(dir) { item ->
            viewBinding.drawer.close()
            sharedViewModel.switchMeterDir(item.getDirModel())
        }
    }

    override fun initData() {
        viewBinding.viewModel = viewModel
        viewBinding.sharedViewModel = sharedViewModel
        viewBinding.lifecycleOwner = this

        // Each value starts a new reload without waiting for it, then looks up the item in the
        // list as it is now; if no item matches the record id, the subpage stays as it was.
        sharedViewModel.dirFlow.collect(lifecycleScope) { dir ->
            val meterRecordId = dir.meterRecordId

            requestDir()
                .onEach {
                    dirAdapter.items.findDirItem(meterRecordId)?.setLoading(true)
                }
                .launchCollect(lifecycleScope)

            val dirItem = dirAdapter.items.findDirItem(meterRecordId)

            if (dirItem == null) return@collect

            AppLogger.log("MeterTag", "switchDirEvent: ${dirItem.getDirModel()}")

            // clear others loading state
            dirAdapter.items.forEach { it.setLoading(false) }

            dirItem.setLoading(true)
            dirItem.updateDir(dir)

            // update subpage
            val oldFragment = findSubpageFragment()
            // Removing and adding in one transaction keeps at most one fragment under the tag that
            // findSubpageFragment and onBackPressed look up.
            val transaction = supportFragmentManager.beginTransaction()
            if (oldFragment != null)
                transaction.remove(oldFragment)

            val newFragment = viewModel.createMeterFragment(dirItem)
            transaction.add(ViewIds.meterSubpageContainer, newFragment, "meterSubpageTag")
            transaction.commit()
        }

        // This first load picks the starting directory once the response is OK;
        // distinctUntilChanged stops the same item from being switched to twice.
        requestDir()
            .filter { it.isOkWithData() }
            .mapNotNull {
                val dirList = dirAdapter.items
                // Prefer the directory whose meterId matches the one passed in. Otherwise take the
                // first one. An empty list yields nothing, so no directory is switched to.
                dirList.firstOrNull { item ->
                    item.model.meterId == meterId
                } ?: dirList.firstOrNull()
            }
            .distinctUntilChanged()
            .collect(lifecycleScope) {
                sharedViewModel.switchMeterDir(it.getDirModel())
            }
    }

    override fun loadData() {
        viewBinding.back.setDebouncedClickListener {
            onBackPressed()
        }

        viewBinding.dirToggle.setDebouncedClickListener {
            viewBinding.drawer.open()
        }

        viewBinding.dirList.addItemDecoration(
            VerticalSpacingDecoration(12f.dpToPx().toInt())
        )

        viewBinding.dirList.adapter = AdapterFactory.wrap(dirAdapter)
    }

    /**
     * The empty catch makes a failing request end quietly, and onCompletion still closes the
     * dialog. A null data or meters clears the list.
     */
    private fun requestDir() = viewModel.requestDir(
        wellRecordId = meterWellRecordId,
        meterTime = meterTime
    )
        .onStart { LoadingDialogHelper.showDialog() }
        .onCompletion { LoadingDialogHelper.dismissDialog() }
        .catch { }
        .onEach {
            dirAdapter.submitList(it.data?.meters ?: emptyList())
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                256 -> {
                    // A missing or wrong-typed extra gives null, and that null is still passed to
                    // switchMeterDir.
                    val dir = data?.getSerializableExtra("meterDir") as? MeterDirModel
                    sharedViewModel.switchMeterDir(dir)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The back press is consumed only when the subpage is an ActivityFilter that returns true;
        // a missing fragment or any other type falls through.
        if ((findSubpageFragment() as? ActivityFilter)?.shouldIntercept(this) == true) return

        super.onBackPressed()
    }

    /**
     * Returns the first item whose isCurrentRecord matches, or null for an empty list or no match.
     */
    private fun List<MeterDirItem>.findDirItem(meterRecordId: String?) = firstOrNull {
        it.isCurrentRecord(meterRecordId)
    }

    private fun findSubpageFragment() = supportFragmentManager.findFragmentByTag(
        "meterSubpageTag"
    )
}
