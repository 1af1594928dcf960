package callback

/** Takes one result as it arrives. */
fun interface ResultCallback<T> {
    fun onResult(result: T)
}
