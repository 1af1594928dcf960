// Stand-in for CameraX's LifecycleCameraController (camera-view, not served): binds the plain camera stand-in to a lifecycle.
package androidx.camera.view;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCameraController extends CameraController {
    public LifecycleCameraController(Context context) {
    }

    /** Bound until [owner] is destroyed or unbind is called. */
    public void bindToLifecycle(LifecycleOwner owner) {
        bind();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbind();
            }
        });
    }
}
