/* Renamed library name: OkHttp's HttpLoggingInterceptor (logging-interceptor), logging whole requests and answers. */
package signing.interceptor

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class Logger(log: (String) -> Unit) :
    Interceptor by HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { log(it) }).setLevel(HttpLoggingInterceptor.Level.BODY)
