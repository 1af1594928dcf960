/*
 * Shows a short result notice: title, subtitle and a success or failure icon. It closes itself
 * after three seconds or when its button is tapped. The routed fields are filled from intent
 * extras by the generated injector, and loadData copies them into the inflated binding.
 */
package com.belberio.lib.common.appEngine.commonPage

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.ActivityCommonOperationNoticeBinding
import com.belberio.lib.common.base.BaseActivity
import app.resource.ResourceIds
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider

@Route(path = "/common/operation/notice")
class OperationNoticeActivity : BaseActivity(), ClassifyPageView, ToolbarProvider {

  /**
   * Only "status_success" and "status_failed" set an icon; any other value leaves the image from
   * the layout.
   */
  @JvmField
  @Autowired(name = "notice_status")
  var status = "status_success"

  @JvmField
  @Autowired(name = "notice_title")
  var title = ""

  @JvmField
  @Autowired(name = "notice_sub_title")
  var subTitle = ""


  /**
   * Inflated once on first access, so getContentView, getToolbar and loadData share one view tree.
   */
  private val bindingLazy = lazy { ActivityCommonOperationNoticeBinding.inflate(layoutInflater) }

  override fun getContentView(): CoordinatorLayout = binding.root

  override fun getToolbar(): Toolbar = binding.toolbar

  override fun onInitView() {
    binding.root.postDelayed({ finish() }, 3000)
  }

  override fun loadData() {
    binding.title.text = title
    binding.subtitle.text = subTitle
    if (status == "status_success") {
      binding.imageView.setImageResource(ResourceIds.noticeSuccessIcon)
    } else if (status == "status_failed") {
      binding.imageView.setImageResource(ResourceIds.noticeFailedIcon)
    }
    binding.button.setOnClickListener { finish() }
  }

  private val binding: ActivityCommonOperationNoticeBinding by bindingLazy
}
