/*
 * Helpers that build page context maps. Each returns a new HashMap, so adding to or removing from
 * the result leaves the source map as it was.
 */
package app.page

fun HashMap<String, Any>.toPageContext(): HashMap<String, Any> {
    return copyPageContext(this)
}

fun copyPageContext(pageContext: HashMap<String, Any>?): HashMap<String, Any> {
    val pageContext1 = HashMap<String, Any>()
    // A null source gives an empty map; the values themselves are shared, not copied.
    pageContext?.let { pageContext1.putAll(it) }
    return pageContext1
}

fun pageContextOf(vararg pairs: Pair<String, Any>): HashMap<String, Any> {
    val result = hashMapOf<String, Any>()
    result.putAll(pairs)
    return result;
}
