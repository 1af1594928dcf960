/*
 * Records a video from the back camera through a CameraX LifecycleCameraController bound to this
 * activity, and returns the saved file's path as the page's result. The record button toggles
 * between startRecording and stopRecording according to the controller's isRecording flag. The
 * save callback sets the result and finishes the page, while the error callback resets the ring
 * and the button text so the user can try again. Callers go through the companion's record, which
 * asks for permissions first and then reads the path back from the result intent.
 */
package com.belberio.lib.common.view.picker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.video.OnVideoSavedCallback
import androidx.camera.view.video.OutputFileOptions
import androidx.camera.view.video.OutputFileResults
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.ImageLoader
import app.core.startActivityForResult
import app.router.RouterHelper
import app.tools.AppLogger
import app.tools.ToastUtils2
import app.utils.AppPaths
import res.R
import ui.click.setDebouncedClickListener
import java.io.File

/**
 * 录制视频: a tap on the record button starts a recording, a second tap or the end of the
 * progress ring stops it, and the saved file's path is the page's result.
 */
@Route(path = "/common/go/video")
class CameraVideoActivity : AppCompatActivity() {

    /**
     * Created lazily on first access, which happens in onCreate once the activity exists.
     */
    private val cameraController by lazy { LifecycleCameraController(this) }
    private lateinit var recordButton: TextView
    private lateinit var progress: RecordingVideoButton

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_video)
        recordButton = findViewById(R.id.tv_record)
        progress = findViewById(R.id.recording_progress)
        findViewById<PreviewView>(R.id.preview).controller = cameraController
        cameraController.apply {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            bindToLifecycle(this@CameraVideoActivity)
            // Enables only the video-capture use case, which startRecording relies on.
            setEnabledUseCases(CameraController.VIDEO_CAPTURE)
        }
        findViewById<TextView>(R.id.tv_close).setDebouncedClickListener { finish() }
        recordButton.setDebouncedClickListener {
            if (cameraController.isRecording) stopRecording() else startRecording()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun startRecording() {
        // The file is named by the current millisecond count and placed in the app's cache
        // directory.
        val file = File(AppPaths.cacheDir(), "${System.currentTimeMillis()}.mp4")
        cameraController.startRecording(OutputFileOptions.builder(file).build(),
            ContextCompat.getMainExecutor(this), object : OnVideoSavedCallback {
                override fun onVideoSaved(outputFileResults: OutputFileResults) {
                    // The path of the saved Uri goes under RESULT_PATH; a null savedUri gives a
                    // null extra, which record hands to the caller as null.
                    setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_PATH, outputFileResults.savedUri?.path))
                    finish()
                }

                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    AppLogger.warn("CameraVideoActivity", message)
                    ToastUtils2.showText("录制异常")
                    progress.reset()
                    recordButton.text = "录制"
                }
            })
        // Checked right after startRecording so that the button text and the ring change only when
        // the controller reports a recording in progress.
        if (cameraController.isRecording) {
            recordButton.text = "停止"
            // When the ring runs out it stops the recording, and the save callback then returns
            // the path.
            progress.start { stopRecording() }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun stopRecording() {
        // The ring is reset before stopping; the result arrives later through the save callback.
        progress.reset()
        cameraController.stopRecording()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraController.unbind()
    }

    /**
     * Entry point: asks for the camera and microphone, then opens this page; [onVideoResult] gets
     * the recorded file's path, or null when nothing was recorded.
     */
    companion object VideoRecorder {
        private const val RESULT_PATH = "common_data"

        fun record(activity: Activity, onVideoResult: (String?) -> Unit) {
            ImageLoader.requestPermissions(
                "录制视频需要【相机】、【麦克风】权限，请开启权限",
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            ) {
                // Opens this page by its route path and passes the path extra from the result
                // intent to the caller.
                RouterHelper.getInstance().build("/common/go/video").startActivityForResult(activity) {
                    onVideoResult(it.getStringExtra(RESULT_PATH))
                }
            }
        }

        fun recordVideo(activity: Activity, onVideoResult: (String?) -> Unit) = record(activity, onVideoResult)

        fun start(activity: Activity, onVideoResult: (String?) -> Unit) = record(activity, onVideoResult)
    }
}
