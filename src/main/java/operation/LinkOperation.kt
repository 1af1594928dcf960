package operation

/**
 * Opens the page that content["url"] names.
 */
class LinkOperation(content: HashMap<String, Any?>?) : Operation2(TYPE, content) {
    val url: String = content?.get("url")?.toString().orEmpty()

    companion object {
        const val TYPE = "link"
    }
}
