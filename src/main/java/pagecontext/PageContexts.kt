package pagecontext

/** A new page context, a copy of [pageContext] when one is given (the next page's request starts from it). */
/** The map as a page context (a copy). */
fun Map<String, Any?>.pageContextOf(): HashMap<String, Any?> = HashMap(this)

fun newPageContext(pageContext: Map<String, Any>? = null): HashMap<String, Any> = HashMap(pageContext.orEmpty())
