/*
 * Bundles what an asynchronous list diff for a BaseQuickAdapter needs: a DiffConfig, a
 * ListUpdateCallback that forwards updates to the adapter, executors and a thread-safe listener
 * list; no diff runs here.
 */
package app.diff

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import com.chad.library.adapter.base.BaseQuickAdapter

class AsyncDiffer<T : Any>(val adapter: BaseQuickAdapter<T, *>, val config: DiffConfig<T>) {
    val updateCallback: ListUpdateCallback = ListUpdateAdapterCallback(adapter)

    val mainThreadExecutor: Executor = MainThreadExecutor()
    // the configured main thread executor, or the default one when none is set
    var backgroundExecutor = config.mainThreadExecutor ?: mainThreadExecutor

    val listeners: MutableList<Any> = CopyOnWriteArrayList()

    /**
     * Runs each command later on the main thread by posting it to a main-looper Handler, so
     * execute returns at once.
     */
    class MainThreadExecutor: Executor {
        val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
