/*
 * Shows a check result screen with a warning line and up to two action buttons, whose texts and
 * targets come from the router fields below. The main button routes to the abnormal-handling order
 * page using values from exceptionPageParams. The secondary button opens detailUrl through a URL
 * scheme request wrapped by withAccessToken. Both buttons then finish this screen.
 */
package com.belberio.lib.common.view

import androidx.core.view.isVisible
import app.common.withAccessToken
import app.draft.TaskExceptionsPageModel
import app.router.UrlSchemeRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.ActivityEditResultBinding
import com.belberio.lib.common.base.BaseActivityV2
import router.RouterHelper
import ui.setDebouncedClickListener

/**
 * 检查结果页
 */
@Route(path = "/check/edit/result")
class CheckResultActivity : BaseActivityV2<ActivityEditResultBinding>() {
    /**
     * This value is forwarded unchanged as the "from" parameter of the handling page.
     */
    @JvmField
    @Autowired(name = "from")
    var fromPage: String? = null

    @JvmField
    @Autowired(name = "detailUrl")
    var detailUrl: String? = null

    @JvmField
    @Autowired(name = "exceptionPageParams")
    var exceptionPageParams: TaskExceptionsPageModel? = null

    /**
     * These defaults apply when the launcher omits the key. Passing an empty string hides the
     * matching view in loadData.
     */
    @JvmField
    @Autowired(name = "warningText")
    var warningText: String = "电子签短信已发送，请尽快签收"

    @JvmField
    @Autowired(name = "mainButtonText")
    var mainButtonText: String = "发起租户整改单"

    @JvmField
    @Autowired(name = "secondaryButtonText")
    var secondaryButtonText: String = "查看详情"
    override fun loadData() {
        viewBinding.close.setDebouncedClickListener { finish() }
        // Visibility follows emptiness, so a caller removes a button by sending empty text.
        viewBinding.mainButton.isVisible = mainButtonText.isNotEmpty()
        viewBinding.mainButton.text = mainButtonText
        viewBinding.secondaryButton.isVisible = secondaryButtonText.isNotEmpty()
        viewBinding.secondaryButton.text = secondaryButtonText
        viewBinding.warningLayout.isVisible = warningText.isNotEmpty()
        viewBinding.tvWarning.text = warningText
        // When exceptionPageParams is null, all three of its values are passed to the route as
        // null.
        viewBinding.mainButton.setDebouncedClickListener {
            // 跳转开单页面，这里跟异常处理开单一套
            RouterHelper.getInstance().build("/food/check/abnormal/handle")
                .withString("taskItemId", exceptionPageParams?.taskItemId)
                .withString("type", exceptionPageParams?.type)
                .withSerializable("js_plan_job_item", exceptionPageParams?.createWorkOrderData)
                .withString("from", fromPage)
                .navigation()
            // Finishing after navigation takes this result page off the back stack.
            finish()
        }
        viewBinding.secondaryButton.setDebouncedClickListener {
            withAccessToken(UrlSchemeRouter.createRequest(detailUrl)).start()
            finish()
        }
    }

    override fun onInitView() {

    }

    override fun isUseBaseBinding() = false

    override fun isStatusBarPadding() = false
}
