package paging

/*
 * The names the tenant and meter pages build a page context under; each is page.context.pageContextOf.
 */

fun createPageContext(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> = page.context.pageContextOf(*pairs)

fun pageContextOf(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> = page.context.pageContextOf(*pairs)
