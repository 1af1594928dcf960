package page.cookie

/**
 * Makes the plain operation of a model when the page's own factory makes none.
 */
class CookieFactory private constructor() {

    fun create(builder: CookieJar): Cookie = Cookie(builder.operationModel)

    companion object {
        val instance: CookieFactory by lazy { CookieFactory() }
    }
}
