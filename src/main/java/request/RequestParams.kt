package request

/** The query map of a request, from its pairs in order (a later pair with the same key wins). */
object RequestParams {
    fun of(vararg pairs: Pair<String, Any>): HashMap<String, Any> = hashMapOf(*pairs)
}
