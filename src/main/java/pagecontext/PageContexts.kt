package pagecontext

/** A new page context, a copy of [pageContext] when one is given (the next page's request starts from it). */
fun newPageContext(pageContext: Map<String, Any>? = null): HashMap<String, Any> = HashMap(pageContext.orEmpty())
