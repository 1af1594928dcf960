/*
 * Screen that collects a reason text and images and sends them as a no-responsibility request for
 * the task named by the injected taskId. The submit button uploads the images first and builds the
 * request only inside the upload callback, so the request carries the uploaded file names. On
 * success it opens the notice route and finishes.
 */
package com.belberio.cpms.task.obnorex

import androidx.lifecycle.lifecycleScope
import app.inspection.api.WorkOrderApi
import app.model2.PicFile
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityInputEditImageBinding
import com.belberio.lib.common.base.BaseActivityV2
import network.collectRequest
import request.ApplyRequest
import click.setDebouncedClickListener

@Route(path = "/task/go/input/edit/image")
class CommonInputEditImageActivity : BaseActivityV2<ActivityInputEditImageBinding>() {

    @JvmField
    @Autowired(name = "taskId")
    var taskId = ""

    override fun getHeadTitle() = title
    private val title = "申请无责免检"
    override fun onInitView() {}

    override fun loadData() {
        viewBinding.inputText.initView(
            "无责原因",
            100,
            checkInputListener = {
                viewBinding.btnSubmit.isEnabled = viewBinding.inputText.checkInput()
            }
        )

        viewBinding.btnSubmit.setDebouncedClickListener {
            viewBinding.inputImage.upload {
                // An uploaded file with no fileName contributes an empty string rather than being
                // dropped, so the list keeps one entry per uploaded file.
                submit(viewBinding.inputText.result(), it.map { p -> p.fileName ?: "" })
            }
        }
    }

    private fun submit(json: String?, jsonContent: List<String>?) {
        WorkOrderApi.instance.requestNoResponsibility(
            ApplyRequest(taskId = taskId, delayTime = null, approveComment = json, ossFileNames = jsonContent?.map { PicFile(it, null) })
        ).collectRequest(lifecycleScope) {
            ARouter.getInstance().build("/task/go/common/operation/notice").withString("notice_title", "提交成功").navigation()
            finish()
        }
    }
}
