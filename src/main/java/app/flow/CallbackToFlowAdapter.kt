/*
 * Forwards each Flow value to a Consumer on a dispatcher made from the given Executor. It keeps
 * one collecting Job per consumer so disconnect can cancel it, and the lock guards that map.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.core.util.Consumer
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * 将 [Flow] 转换成回调
 */
class CallbackToFlowAdapter {

    private val lock = ReentrantLock()

    private val consumerJobs = mutableMapOf<Consumer<*>, Job>()

    fun <T> connect(executor: Executor, consumer: Consumer<T>, flow: Flow<T>) {
        lock.withLock {
            // An already connected consumer is ignored, even when it is passed a different flow.
            if (consumerJobs[consumer] == null) {
                val scope = CoroutineScope(executor.asCoroutineDispatcher())
                val job = scope.launch { flow.collect { consumer.accept(it) } }
                consumerJobs[consumer] = job
            }
        }
    }

    fun disconnect(consumer: Consumer<*>) {
        lock.withLock {
            // Cancels before removing; disconnecting an unknown consumer does nothing.
            consumerJobs[consumer]?.cancel()
            consumerJobs.remove(consumer)
        }
    }

}
