/*
 * Builds fresh page-context HashMaps: copyPageContext shallow-copies an optional map, giving an
 * empty map for null, and pageContextOf collects pairs, where a later duplicate key wins.
 */
package page.context

/**
 * 复制 PageContext
 */
fun copyPageContext(pageContext: HashMap<String, Any?>?): HashMap<String, Any?> {
    val resultPageContext = HashMap<String, Any?>()
    pageContext?.apply {
        resultPageContext.putAll(this)
    }
    return resultPageContext
}

/**
 * 创建 PageContext
 */
fun pageContextOf(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> {
    val pageContext = HashMap<String, Any?>()
    pageContext.putAll(pairs)
    return pageContext
}
