package callback

/** Takes one loaded result; null when the load failed. */
fun interface CookieJar<T> {
    fun onResult(result: T?)
}
