/*
 * Combines one result flow per Collector into a flow that emits the checker's output for the
 * latest array of results whenever any source emits. An interceptor registered for a collector's
 * runtime class can replace that collector's flow. The lookup happens when check or collectResults
 * is called, so interceptors must be registered first.
 */
package app.page2

import app.page.pageContextOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import pl.AppLogger

/**
 * 收集页面各个 card 的数据流，并组合为一个结果流
 */
class PageDataCollector(
    private val collectors: List<Collector>
) {
    /**
     * Keyed by exact class, so a subclass collector does not match an interceptor registered for
     * its parent.
     */
    private val interceptors = androidx.collection.ArrayMap<Class<*>, CollectInterceptor>()

    fun registerInterceptor(clazz: Class<*>, interceptor: CollectInterceptor) {
        interceptors[clazz] = interceptor
    }

    fun check(
        checker: (Array<Result<HashMap<String, Any>>>) -> Result<HashMap<String, Any>>
    ): Flow<Result<HashMap<String, Any>>> = combineInternal(checker)


    private fun <R> combineInternal(
        checker: (Array<Result<HashMap<String, Any>>>) -> R
    ): Flow<R> {
        // If hasInterceptor() is false or the intercept chain yields null, collector.flow() is
        // used instead.
        val flows = collectors.map { collector ->
            val interceptor = interceptors[collector::class.java]

            // 有可用拦截器时优先使用其数据流，否则使用 collector 自身的数据流
            interceptor?.takeIf { it.hasInterceptor() }?.intercept(collector) ?: collector.flow()
        }

        // With no collectors, a one-shot flow hands the checker a single success wrapping
        // pageContextOf().
        return if (flows.isNotEmpty()) {
            combine(flows) { checker(it) }
        } else {
            AppLogger.log("PageDataCollector", "collector is empty. 该page没有需要收集的card")
            flowOf(
                checker(arrayOf(Result.success(pageContextOf())))
            )
        }
    }

    fun collectResults(): Flow<Array<Result<HashMap<String, Any>>>> {
        return combineInternal { it }
    }

    sealed class Strategy(open val enabled: Boolean) {
        object Strict : Strategy(true)

        object Lenient : Strategy(false)
    }

    interface Collector {
        fun flow(): Flow<Result<HashMap<String, Any>>>
    }

    interface Interceptor {
        fun intercept(strategy: Strategy): Flow<Array<Result<HashMap<String, Any>>>>
    }

    companion object {
        fun create(collectors: List<Collector>) = PageDataCollector(collectors)
    }

}
