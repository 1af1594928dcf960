/*
 * Exposes a WindowInfoTracker by delegating to tracker and adds listener-style registration. The
 * add method hands the executor, the consumer and the activity's windowLayoutInfo flow to
 * consumerAdapter, and the remove method passes the same consumer back to it.
 */
package app.windowlayout

import android.app.Activity
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import java.util.concurrent.Executor

class WindowLayoutTracker(
    private val tracker: WindowInfoTracker,
    private val consumerAdapter: c4.a_2,
) : WindowInfoTracker by tracker {

    constructor(tracker: WindowInfoTracker) : this(tracker, c4.a_2())

    fun addWindowLayoutInfoListener(
        activity: Activity,
        executor: Executor,
        consumer: androidx.core.util.Consumer<WindowLayoutInfo>
    ) {
        consumerAdapter.a(
            executor,
            consumer,
            tracker.windowLayoutInfo(activity)
        )
    }

    fun removeWindowLayoutInfoListener(
        consumer: androidx.core.util.Consumer<WindowLayoutInfo>
    ) {
        consumerAdapter.b(consumer)
    }
}
