// Stand-in for CameraX's CameraController (camera-view, not served): a plain camera with no device; a taken picture is a
// small solid-colour image, a recording an MP4 file-type header with no frames.
package androidx.camera.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraFuture;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.video.OnVideoSavedCallback;
import androidx.camera.view.video.OutputFileOptions;
import androidx.camera.view.video.OutputFileResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class CameraController {
    public static final int IMAGE_CAPTURE = 1;
    public static final int VIDEO_CAPTURE = 4;

    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    private int enabledUseCases = IMAGE_CAPTURE;
    private CameraControl cameraControl;
    private OutputFileOptions recording;
    private Executor recordingExecutor;
    private OnVideoSavedCallback recordingCallback;

    public CameraFuture<Void> getInitializationFuture() {
        return new CameraFuture<>(null);
    }

    public CameraSelector getCameraSelector() {
        return cameraSelector;
    }

    public void setCameraSelector(CameraSelector cameraSelector) {
        this.cameraSelector = cameraSelector;
    }

    public void setEnabledUseCases(int useCases) {
        enabledUseCases = useCases;
    }

    /** Accepted: the stand-in's pictures have one quality. */
    public void setImageCaptureMode(int captureMode) {
    }

    /** Accepted: there is no lens to focus. */
    public void setTapToFocusEnabled(boolean enabled) {
    }

    /** Null until the controller is bound. */
    public CameraControl getCameraControl() {
        return cameraControl;
    }

    void bind() {
        cameraControl = new CameraControl();
    }

    public void unbind() {
        cameraControl = null;
    }

    /** Writes a small solid-colour JPEG (blue for the back lens, green for the front) and reports it on [executor]. */
    public void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                            ImageCapture.OnImageSavedCallback callback) {
        if (cameraControl == null || (enabledUseCases & IMAGE_CAPTURE) == 0) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException("Image capture is not bound to a camera", null)));
            return;
        }
        File file = options.getFile();
        int colour = cameraSelector.getLensFacing() == CameraSelector.LENS_FACING_BACK
                ? Color.rgb(0x42, 0x6E, 0xB4) : Color.rgb(0x4C, 0x9A, 0x52);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Cannot write " + file, e)));
            return;
        } finally {
            bitmap.recycle();
        }
        Uri uri = Uri.fromFile(file);
        executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(uri)));
    }

    /** Starts a recording into [options]' file; it ends, and [callback] hears of it on [executor], at stopRecording. */
    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        if (cameraControl == null || (enabledUseCases & VIDEO_CAPTURE) == 0) {
            executor.execute(() -> callback.onError(OnVideoSavedCallback.ERROR_UNKNOWN,
                    "Video capture is not bound to a camera", null));
            return;
        }
        recording = options;
        recordingExecutor = executor;
        recordingCallback = callback;
    }

    public boolean isRecording() {
        return recording != null;
    }

    /** Ends the recording: writes its file (an MP4 file-type box and no frames) and reports it. */
    public void stopRecording() {
        if (recording == null) {
            return;
        }
        File file = recording.getFile();
        Executor executor = recordingExecutor;
        OnVideoSavedCallback callback = recordingCallback;
        recording = null;
        byte[] ftyp = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'm', 'p', '4', '1'};
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(ftyp);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(OnVideoSavedCallback.ERROR_UNKNOWN, "Cannot write " + file, e));
            return;
        }
        Uri uri = Uri.fromFile(file);
        executor.execute(() -> callback.onVideoSaved(new OutputFileResults(uri)));
    }
}
