package params

import page.context.pageContextOf

/** This context over the paging defaults of app.page2.PageParams (pageNum 1, pageSize 10); its own values win. */
fun HashMap<String, Any?>.withDefaults(): HashMap<String, Any?> =
    pageContextOf("pageNum" to 1, "pageSize" to 10).also { it.putAll(this) }

/** Request parameters from pairs, as page.context.pageContextOf. */
fun pageParamOf(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> = pageContextOf(*pairs)
