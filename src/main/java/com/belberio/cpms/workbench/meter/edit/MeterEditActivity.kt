/*
 * Hosts a routed editing subpage for the meter passed in as meterInfo and returns its outcome to
 * the caller. loadData binds the shared view model, wires the back button and installs the subpage
 * under a fixed tag. That tag lets back presses go to the subpage first. A dirFlow emission, or
 * request 256 coming back, ends the screen.
 */
package com.belberio.cpms.workbench.meter.edit

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.ActivityMeterEditBinding
import com.belberio.lib.common.base.BaseActivityV2
import backpress.BackPressInterceptor
import ui.click.setDebouncedClickListener
import flows.collect
import meter.model.GarsaRelInfoModel
import mirebex.MireBexSharedViewModel
import app.ui.ClassifyPageView

/**
 * 编辑混合类型表计页面
 */
@Route(path = "/meter/detail/edit")
class MeterEditActivity : BaseActivityV2<ActivityMeterEditBinding>(), ClassifyPageView {

  @Autowired(name = "meterInfo")
  @JvmField
  var meterInfo: GarsaRelInfoModel? = null

  private val viewModel: MireBexSharedViewModel by viewModels()

  override fun onInitView() {
    // Each value emitted on dirFlow is returned to the caller as the "meterDir" extra with
    // RESULT_OK just before the screen finishes.
    viewModel.dirFlow.collect(lifecycleScope) {
      setResult(RESULT_OK, Intent().putExtra("meterDir", it))
      finish()
    }
  }

  override fun loadData() {
    viewBinding.lifecycleOwner = this
    viewBinding.sharedViewModel = viewModel
    viewBinding.back.setDebouncedClickListener {
      onBackPressed()
    }
    replaceSubpage()
  }

  private fun replaceSubpage() {
    val transaction = supportFragmentManager.beginTransaction()
    // Any fragment already under the tag is removed first, so the container holds one subpage even
    // if loadData runs again.
    findSubpage()?.also {
      transaction.remove(it)
    }
    val fragment = createSubpage()
    // findSubpage looks up this same tag, so the two strings must stay equal.
    transaction.replace(R.id.subpage_container, fragment, "meterSubpageTag")
    transaction.commit()
  }

  private var hasChanges = false

  override fun isUseBaseBinding(): Boolean = hasChanges

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request 256 is handled; the screen finishes even when that result is not OK, and then
    // no result is set here.
    if (requestCode == 256) {
      if (Activity.RESULT_OK == resultCode) {
        setResult(RESULT_OK, data)
      }
      finish()
    }
  }

  override fun onBackPressed() {
    // A subpage implementing BackPressInterceptor blocks leaving by returning true; any other or
    // absent subpage falls through to default handling.
    if ((findSubpage() as? BackPressInterceptor)?.shouldIntercept(this) == true) {
      return
    }
    super.onBackPressed()
  }

  private fun findSubpage() =
    supportFragmentManager.findFragmentByTag("meterSubpageTag")

  private fun createSubpage(): Fragment {
    // If the route yields no Fragment, an empty Fragment is placed instead, so the transaction
    // still commits.
    return ARouter.getInstance()
      .build("/meter/detail/mixed/subpage/edit")
      .withSerializable("meterInfo", meterInfo)
      .navigation() as? Fragment
      ?: Fragment()
  }
}
