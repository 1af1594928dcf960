package app.core

/**
 * The form body a page must be opened with by POST, by its URL. No screen of the app registers
 * one, so every page here loads by GET (an empty body).
 */
object UrlPostHelper {
    private val bodies = HashMap<String, String>()

    fun getPostData(url: String): String = bodies[url].orEmpty()
}
