/* Minified library name: kotlinx.coroutines.Dispatchers (b() = IO). */
package ev

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object b1_2 {
    fun b(): CoroutineDispatcher = Dispatchers.IO
}
