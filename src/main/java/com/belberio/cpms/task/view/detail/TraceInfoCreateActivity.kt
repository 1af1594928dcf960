/*
 * A screen where the user writes a trace note for a work order, attaches images and submits them.
 * Every edit of the text field updates a character counter and rebuilds the bottom button: blank
 * text leaves only the label, other text gives it a submit action. Submitting first waits for the
 * image picker to deliver its images, then shows a loading dialog and sends the note, the work
 * order id and the image file names. On success it returns result code 201 to the caller and
 * closes.
 */
package com.belberio.cpms.task.view.detail

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import app.dialog3.LoadingDialogHelper
import app.inspection.api.WorkOrderApi
import app.menu.button.ButtonItem
import app.menu.button.setOperationButtonText
import app.util.collect
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityTraceInfoCreateBinding
import com.belberio.lib.common.base.BaseActivityV2
import request.AppendTraceRequest
import request.OssFileRequest

@Route(path = "/task/go/trace/info/create")
class TraceInfoCreateActivity : BaseActivityV2<ActivityTraceInfoCreateBinding>() {
    override fun getHeadTitle(): String = "填写追记记录"

    /**
     * Filled from the "workOrderId" intent extra by
     * TraceInfoCreateActivity$$ARouter$$Autowired.inject; it keeps the empty default when the
     * extra is missing.
     */
    @JvmField
    @Autowired(name = "workOrderId")
    var workOrderId: String = ""

    override fun initView() {
        getViewBinding().imagePicker.setupGrid()

        getViewBinding().workOrderInfoEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // This watcher only displays the count: 12 characters show "12/100".
                    getViewBinding().workOrderInfoTextCount.text = "${it.length}/100"
                }

                // Runs on every edit, so the button switches between a bare label and an active
                // submit as the text becomes blank or non-blank.
                updateBottomButton()
            }
        })
        getViewBinding().workOrderInfoEdit.hint = "请输入"
        // Makes the button match the starting text before any edit happens.
        updateBottomButton()
    }

    override fun initData() {
        // no op
    }

    private fun updateBottomButton() {
        // Whitespace-only text counts as empty, so typing "   " still leaves the button without an
        // action.
        val empty = readWorkOrderInfoText().isBlank()

        if (empty) {
            getViewBinding().bottomButton.setOperationButtonText("提交")
        } else {
            // The action reads the text again when tapped instead of using the value read above.
            getViewBinding().bottomButton.setButton(
                listOf(
                    ButtonItem("提交", "#ffffff", "#1890FF", action = {
                        val empty = readWorkOrderInfoText().isBlank()
                        if (empty) return@ButtonItem

                        getViewBinding().imagePicker.loadImages { images ->
                            LoadingDialogHelper.showDialog()
                            // Only each picked image's ossFileName is sent.
                            WorkOrderApi.api.appendTrace(
                                AppendTraceRequest(
                                    reason = readWorkOrderInfoText(),
                                    workOrderId = workOrderId,
                                    ossFileNameList = images.map { OssFileRequest(ossFileName = it.ossFileName) },
                                )
                            ).collect(lifecycleScope) {
                                // Dismissed before branching, so the dialog closes on both success
                                // and failure.
                                LoadingDialogHelper.dismissDialog()
                                if (it.isOk()) {
                                    // 201 is used both as the result code and as the "tag_result"
                                    // extra on this activity's own intent.
                                    setResult(201, intent.putExtra("tag_result", 201))
                                    finish()
                                } else {
                                    // On failure the screen stays open with its text and images,
                                    // so the user can submit again.
                                    it.toastIfNotOk()
                                }
                            }
                        }
                    })
                )
            )
        }
    }

    private fun readWorkOrderInfoText(): String {
        return getViewBinding().workOrderInfoEdit.editableText.toString()
    }
}
