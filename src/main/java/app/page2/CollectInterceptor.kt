/*
 * Turns a packet into a Flow of Result maps. The interceptor takes precedence over transform, and
 * with neither configured the flow emits one successful pageContextOf() result.
 */
package app.page2

import app.page.pageContextOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class CollectInterceptor(
    private val interceptor: ((packet: Any) -> Result<HashMap<String, Any>>)? = null, // 优先使用的拦截器
    private val transform: (suspend FlowCollector<Result<HashMap<String, Any>>>.(packet: Any) -> Unit)? = null // interceptor 为空时使用
) {
    // 按配置生成拦截结果的 Flow，均未配置时返回空的页面上下文
    fun intercept(
        packet: Any
    ): Flow<Result<HashMap<String, Any>>> {
        return when{
            // The interceptor yields exactly one emission, while transform may emit any number.
            // Neither runs until the flow is collected, and they run again on each collection.
            interceptor != null -> flow { emit(interceptor.invoke(packet)) }
            transform != null -> flow { transform.invoke(this, packet) }
            else ->  flowOf(Result.success(pageContextOf()))
        }
    }
    // 是否配置了拦截逻辑
    fun hasInterceptor() = interceptor != null || transform != null
}
