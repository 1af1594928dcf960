package app.loader

import android.content.Context
import e4.LoadResult
import androidx.core.util.Consumer
import java.util.concurrent.Executor

interface DataLoader {
    /**
     * Results arrive through the callback rather than a return value; the executor decides which
     * thread runs the load.
     */
    fun load(
        ctx: Context,
        executor: Executor,
        callback: Consumer<LoadResult>
    )
    fun refresh(
        callback: Consumer<LoadResult>
    )
}
