package util

import app.page.pageContextOf
import app.page2.PageParams

/** A list's selected filter values as its page request: under "params", from the first page with the default size. */
fun convertParams(filters: HashMap<String, Any>): HashMap<String, Any> =
    pageContextOf("params" to PageParams.withDefaults(HashMap(filters)))
