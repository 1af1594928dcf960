// Minified kotlinx.coroutines names (Kotlin callers): i0_2.a = CoroutineScope(context), u0_2.b = Dispatchers.IO.
package od

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object i0_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

object u0_2 {
    @JvmStatic
    fun b(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
