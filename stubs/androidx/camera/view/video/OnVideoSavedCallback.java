// Stand-in for CameraX's OnVideoSavedCallback (camera-view, not served): hears a recording's end.
package androidx.camera.view.video;

public interface OnVideoSavedCallback {
    int ERROR_UNKNOWN = 0;

    void onVideoSaved(OutputFileResults outputFileResults);

    void onError(int videoCaptureError, String message, Throwable cause);
}
