// Stand-in for the ListenableFuture that CameraX returns (camera-core, not served): a future that is already complete.
package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class CameraFuture<V> implements Future<V> {
    private final V value;

    public CameraFuture(V value) {
        this.value = value;
    }

    /** Runs [listener] on [executor] at once: the future is complete. */
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() {
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) {
        return value;
    }
}
