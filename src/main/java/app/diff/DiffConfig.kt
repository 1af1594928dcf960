/*
 * Holds the executors and item callback for a diff; Builder.build fills a missing background
 * executor with one two-thread pool, created lazily under a lock and shared by every config built
 * without one.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DiffConfig<T: Any>(
    val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    class Builder<T : Any>(val diffCallback: DiffUtil.ItemCallback<T>) {
        var mainThreadExecutor: Executor? = null
        var backgroundExecutor: Executor? = null

        fun build(): DiffConfig<T> {
            if (backgroundExecutor == null) {
                // The lock keeps two concurrent builds from each creating a pool.
                synchronized(lock) {
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundExecutor = defaultExecutor
            }
            return DiffConfig(mainThreadExecutor, backgroundExecutor!!, diffCallback)
        }

        companion object {
            val lock = Any()
            var defaultExecutor: Executor? = null
        }
    }
}
