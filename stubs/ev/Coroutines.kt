// Renamed and minified kotlinx.coroutines names (Kotlin callers): Dispatchers and b1_2 (b = IO), n0_2 (b = MainScope),
// o1_2 GlobalScope, withContext.
package ev

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.MainScope
import kotlin.coroutines.CoroutineContext

object Dispatchers {
    val IO: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
    val Main: MainCoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
    val Default: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Default

    @JvmStatic
    fun b(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

object b1_2 {
    @JvmStatic
    fun b(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

object n0_2 {
    @JvmStatic
    fun b(): CoroutineScope = MainScope()
}

typealias o1_2 = kotlinx.coroutines.GlobalScope

suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)
