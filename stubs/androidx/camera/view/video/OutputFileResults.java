// Stand-in for CameraX's video OutputFileResults (camera-view, not served): where a finished recording was saved.
package androidx.camera.view.video;

import android.net.Uri;

public final class OutputFileResults {
    private final Uri savedUri;

    public OutputFileResults(Uri savedUri) {
        this.savedUri = savedUri;
    }

    public Uri getSavedUri() {
        return savedUri;
    }
}
