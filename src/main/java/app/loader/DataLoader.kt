/*
 * Contract for starting a load with a context, executor and window layout callback, and for
 * refreshing later through a callback.
 */
package app.loader

import android.content.Context
import androidx.window.layout.WindowLayoutInfo
import androidx.core.util.Consumer
import java.util.concurrent.Executor

interface DataLoader {
    fun load(
        ctx: Context,
        executor: Executor,
        callback: Consumer<WindowLayoutInfo>
    )
    fun refresh(
        callback: Consumer<WindowLayoutInfo>
    )
}
