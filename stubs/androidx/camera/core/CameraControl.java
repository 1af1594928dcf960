// Stand-in for CameraX's CameraControl (camera-core, not served): the torch of the plain camera stand-in.
package androidx.camera.core;

public final class CameraControl {
    /** Accepted: there is no torch to switch. */
    public CameraFuture<Void> enableTorch(boolean torch) {
        return new CameraFuture<>(null);
    }
}
