// Minified kotlinx.coroutines.Dispatchers (b1_2, b = IO), Kotlin callers.
package ss

import kotlinx.coroutines.CoroutineDispatcher

object b1_2 {
    @JvmStatic
    fun b(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
