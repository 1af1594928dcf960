/*
 * Returns a DelegatingInterceptor with no delegates, so intercept just proceeds and deliver does
 * nothing.
 */
package app.page.util

fun <T> createInterceptor(): PageInterceptor<T> {
   return DelegatingInterceptor()
}
