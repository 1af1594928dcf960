// Stand-in for CameraX's CameraController (camera-view, not served): a plain camera with no device; a taken picture is a small solid-colour image.
package androidx.camera.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraFuture;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class CameraController {
    public static final int IMAGE_CAPTURE = 1;

    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    private int enabledUseCases = IMAGE_CAPTURE;
    private CameraControl cameraControl;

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
}
