package app.router

interface SchemeRouter {
    companion object RouterConfig {
        var paramTransform: ((String) -> String)? = null
        /**
         * Payload getters grouped by scheme name; a router's own addParam entries are added after
         * these and replace any with the same key.
         */
        val payloadsByScheme: MutableMap<String, MutableMap<String, ((String) -> String)>> = mutableMapOf()
        var errorHandler: (code: Int, msg: String, e: Throwable?) -> Unit = { _, _, _ -> }

        /**
         * Asked to log in before a route that needs login is opened; while it is null, such routes
         * do nothing.
         */
        var loginCallback: (((Boolean) -> Unit) -> Unit)? = null
    }

    fun setOnError(call: (code: Int, msg: String, throwable: Throwable?) -> Unit): SchemeRouter
    fun addParam(key: String, value: (jumpUrl: String) -> String): SchemeRouter

    /**
     * 处理并打开uri
     */
    fun start(): Boolean
}
