package app.windowlayout

import android.app.Activity
import e4.f_2
import e4.j_2
import java.util.concurrent.Executor

class WindowLayoutTracker(
    private val tracker: f_2,
    private val consumerAdapter: c4.a_2,
) : f_2 by tracker {

    /**
     * Defaults to a new c4.a_2 adapter.
     */
    constructor(tracker: f_2) : this(tracker, c4.a_2())

    fun addWindowLayoutInfoListener(
        activity: Activity,
        executor: Executor,
        consumer: androidx.core.util.Consumer<j_2>
    ) {
        // The flow from the wrapped tracker for this activity is handed to the adapter together
        // with the executor and consumer, so removal later needs only the consumer.
        consumerAdapter.a(
            executor,
            consumer,
            tracker.a(activity)
        )
    }

    fun removeWindowLayoutInfoListener(
        consumer: androidx.core.util.Consumer<j_2>
    ) {
        consumerAdapter.b(consumer)
    }
}
