/*
 * Displays a short success or failure notice that closes itself. The router fills the status and
 * title fields, and loadData shows the title and picks the icon. onInitView starts a three-second
 * timer that finishes the screen, while the button closes it sooner.
 */
package com.belberio.cpms.task.view.operation

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityTaskOperationNoticeBinding
import com.belberio.lib.common.base.BaseActivity
import app.task.resources.DrawableIds
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/task/go/common/operation/notice")
class CommonOperationNoticeActivity : BaseActivity(), ClassifyPageView, ToolbarProvider {

    private val binding by lazy { ActivityTaskOperationNoticeBinding.inflate(layoutInflater) }

    /**
     * Defaults to the success status when the router supplies no value.
     */
    @Autowired(name = "notice_status")
    @JvmField
    var noticeStatus: String = "status_success"

    @Autowired(name = "notice_title")
    @JvmField
    var noticeTitle: String = ""

    override fun onInitView() {
        // Close the notice automatically after three seconds
        lifecycleScope.launch(Dispatchers.Main) {
            // The delay runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // first.
            delay(3000)
            finish()
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun loadData() {
        binding.title.text = noticeTitle

        // Any status other than the two handled ones leaves the image as the layout sets it.
        when (noticeStatus) {
            "status_success" -> {
                binding.imageView.setImageResource(DrawableIds.statusSuccess)
            }
            "status_failed" -> {
                binding.imageView.setImageResource(DrawableIds.statusFailed)
            }
        }

        binding.button.setOnClickListener { finish() }
    }

    override fun getCoordinatorLayout(): CoordinatorLayout = binding.root
}
