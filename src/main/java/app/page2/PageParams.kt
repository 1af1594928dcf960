package app.page2

import page.context.emptyPageContext

internal object PageParams {
    fun withDefaults(
        base: HashMap<String, Any>? = null
    ): HashMap<String, Any> {
        return emptyPageContext().apply {
            put("pageNum", 1)
            put("pageSize", 10)
            // Entries in base are put last, so its pageNum or pageSize overrides the defaults of 1
            // and 10.
            base?.let { putAll(it) }
        }
    }

    /** The forms its callers use for the same defaults. */
    fun create() = withDefaults()
    fun createDefault() = withDefaults()
}
