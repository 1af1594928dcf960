// Stand-in for window-java's callback-to-flow adapter (androidx.window:window-java, not served), minified name c4.a_2.
package c4

import androidx.core.util.Consumer
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Feeds a flow to a callback consumer: a = connect, b = disconnect. */
class a_2 {
    private val lock = ReentrantLock()
    private val jobs = HashMap<Consumer<*>, Job>()

    /** Collects [flow] on [executor] into [consumer]; a consumer already connected stays as it is. */
    fun <T> a(executor: Executor, consumer: Consumer<T>, flow: Flow<T>) {
        lock.withLock {
            if (jobs[consumer] == null) {
                jobs[consumer] = flow.onEach { consumer.accept(it) }
                    .launchIn(CoroutineScope(executor.asCoroutineDispatcher()))
            }
        }
    }

    /** Stops the collection that [a] started for [consumer]. */
    fun b(consumer: Consumer<*>) {
        lock.withLock { jobs.remove(consumer)?.cancel() }
    }
}
