/*
 * Lets the user photograph their arrival at a work order's site and report it to the server. The
 * screen opens the camera as soon as it starts. Each captured photo is compressed, watermarked
 * with the time, previewed and kept in selectedImage, which enables the confirm button. Confirm
 * uploads the photo to OSS, then sends the returned URL with workOrderId to arriveSpot. On success
 * it opens the notice screen with type "arrive" and closes this one.
 */
package com.belberio.cpms.task.view.operation

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityTaskOperationArriveBinding
import com.belberio.lib.common.base.BaseActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.core.ImageLoader
import app.core.MediaPathResolver
import app.core.OssUploader
import app.core.TimeWatermarkHandler
import app.dialog3.LoadingDialogHelper
import app.inspection.api.WorkOrderApi
import app.toast.ToastUtils2
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import app.util.collect
import kotlinx.coroutines.launch
import network.NetworkCentral
import request.OssFileRequest
import request.WorkOrderFileRequest
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import ui.click.setDebouncedClickListener
import java.io.File

@Route(path = "/task/go/operation/arrive")
class TaskOperationArriveActivity : BaseActivity(), ClassifyPageView, ToolbarProvider {

    private val binding by lazy { ActivityTaskOperationArriveBinding.inflate(layoutInflater) }
    private val service by lazy {
        NetworkCentral.getCentral().createService(WorkOrderApi::class.java)
    }

    @Autowired(name = "workOrderId")
    @JvmField
    var workOrderId: String = ""

    /**
     * Null until the first photo is captured. It enables the confirm button and decides whether
     * cancelling the camera closes the screen.
     */
    var selectedImage: LocalMedia? = null

    override fun getContentView(): CoordinatorLayout = binding.root

    override fun loadData() {

    }

    /**
     * Becomes enabled after the first successful capture and stays enabled for later retakes.
     */
    private fun updateConfirmButton() {
        binding.btnConfirm.isEnabled = selectedImage != null
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun initView() {
        binding.include.button.setOnClickListener { v: View ->
            PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(CompressFileEngine { context, uri, callback ->
                    Luban.with(context).load(uri).ignoreBy(300)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {}

                            override fun onSuccess(uri: String?, file: File?) {
                                callback?.onCallback(uri, file?.absolutePath)
                            }

                            override fun onError(uri: String?, e: Throwable?) {
                                callback?.onCallback(uri, null)
                            }
                        })
                        .launch()
                })
                .setAddBitmapWatermarkListener(TimeWatermarkHandler())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Only the first returned photo is used. A null or empty result leaves any
                        // earlier selection in place.
                        result?.getOrNull(0)?.let { media ->
                            selectedImage = media
                            // An unresolvable path becomes an empty string, so the image loader
                            // always receives a non-null value.
                            val mediaPlatform = MediaPathResolver.resolvePath(media) ?: ""
                            ImageLoader.loadLocalImage(this@TaskOperationArriveActivity, mediaPlatform, binding.include.imageView)
                            updateConfirmButton()
                        }
                    }

                    // Cancelling the first capture leaves nothing to report, so the screen closes.
                    // Cancelling a retake keeps the earlier photo.
                    override fun onCancel() {
                        if (selectedImage == null) finish()
                    }
                })
        }

        binding.btnConfirm.setDebouncedClickListener {
            LoadingDialogHelper.showDialog()
            selectedImage?.let { media ->
                lifecycleScope.launch {
                    // The upload and the request run inside lifecycleScope, so they stop if the
                    // activity is destroyed.
                    val path = MediaPathResolver.resolvePath(media)
                    val fileResult = OssUploader().upload(path)
                    val url = fileResult?.url
                    // A null upload result or a missing URL both lead to the error toast below.
                    if (url != null) {
                        service.arriveSpot(WorkOrderFileRequest(workOrderId, OssFileRequest(url))).collect(lifecycleScope) { result ->
                            if (result.isOk) {
                                ARouter.getInstance()
                                    .build("/task/work_order/go/operation/notice")
                                    .withString("notice_type", "arrive")
                                    .navigation()
                                finish()
                            } else ToastUtils2.show(result.messageOrDefault)
                            // Reached after both successful and failed responses, so the dialog
                            // shown on confirm is closed either way.
                            LoadingDialogHelper.dismissDialog()
                        }
                    } else {
                        ToastUtils2.show("图片上传异常")
                        LoadingDialogHelper.dismissDialog()
                    }
                }
            }
        }

        // 自动点击选择按钮
        binding.include.button.performClick()
    }

    companion object
}
