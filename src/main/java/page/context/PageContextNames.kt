/*
 * Offers many names for building a page context map, each passing its pairs on to pageContextOf.
 * Two further functions copy an existing map: one drops null values, and the other keeps them.
 */
package page.context

import app.page.pageContextOf

/*
 * The names under which callers build a page context or request parameters; each is
 * app.page.pageContextOf.
 */

fun emptyPageContext(): HashMap<String, Any> = pageContextOf()

/**
 * The vararg is spread again with *, so pageContextOf gets the separate pairs, not one array.
 */
fun createPageContext(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

fun newPageContext(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

fun createPageParams(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

fun createParams(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

fun createParamsMap(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

fun createContextMap(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

fun createHashMap(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

fun buildParams(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

fun newParamMap(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

fun newParams(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

fun paramMapOf(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

fun toHashMap(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

fun toParamMap(vararg pairs: Pair<String, Any>): HashMap<String, Any> = pageContextOf(*pairs)

/** A copy of [pageContext] without its null values. */
fun pageContextFrom(pageContext: Map<String, Any?>?): HashMap<String, Any> {
    // Built with pageContextOf like the other names, then each non-null entry is written into it;
    // a null pageContext gives that starting map alone.
    val result = pageContextOf()
    // Example: {a=1, b=null} copies only a=1, because the result's values are non-null Any.
    pageContext?.forEach { (key, value) -> if (value != null) result[key] = value }
    return result
}

/** A copy of [pageContext] that may hold null values. */
fun toPageContext(pageContext: Map<String, Any?>?): HashMap<String, Any?> =
    copyPageContext(pageContext?.let { HashMap(it) })
