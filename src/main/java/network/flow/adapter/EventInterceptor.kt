/*
 * Decides how Retrofit adapts service methods that return Flow. get reads the Flow's type argument
 * and gives a FlowCallAdapter the body type to convert, plus two flags that choose what each
 * emission carries. Any other return type gets null, so Retrofit asks its other factories.
 */
package network.flow.adapter

import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext

class EventInterceptor internal constructor(val dispatcher: CoroutineContext) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        check(returnType is ParameterizedType) {
            "Flow return type must be parameterized as Flow<Foo> or Flow<? extends Foo>"
        }

        var resultWrapped = false
        var bodyOnly = true
        // Taking the upper bound accepts wildcards, so Flow<out Foo> yields Foo.
        var responseType: Type = getParameterUpperBound(0, returnType)

        // For example, Flow<Response<User>> gives User with bodyOnly false,
        // Flow<ResponseResult<User>> keeps ResponseResult<User> itself as the body type, and
        // Flow<User> keeps both defaults.
        when(getRawType(responseType)) {
            Response::class.java -> {
                check(responseType is ParameterizedType) {
                    "Response must be parameterized as Response<Foo> or Response<? extends Foo>"
                }
                responseType = getParameterUpperBound(0, responseType)
                bodyOnly = false
            }
            ResponseResult::class.java -> {
                check(responseType is ParameterizedType) {
                    "ResponseResult must be parameterized as ResponseResult<Foo> or ResponseResult<? extends Foo>"
                }
                resultWrapped = true
                bodyOnly = false
            }
            else -> Unit

        }
        return FlowCallAdapter<Any>(responseType, dispatcher, resultWrapped, bodyOnly)
    }

    companion object {
        /**
         * The dispatcher passes unchanged into every adapter this factory builds.
         */
        fun create(dispatcher: CoroutineContext) = EventInterceptor(dispatcher)
    }
}
