package page.context

/**
 * Merges another page context into this map, overriding existing values with new ones.
 *
 * @param pageContext The page context to merge.
 * @return The modified map.
 */
fun HashMap<String, Any?>.mergePageContext(pageContext: Map<String, Any?>?): HashMap<String, Any?> {
    // A null argument leaves the map unchanged; on duplicate keys the incoming value wins.
    pageContext?.let {
        putAll(it)
    }
    return this
}
