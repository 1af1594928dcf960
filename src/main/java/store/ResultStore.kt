package store

/**
 * Hands results between pages in memory: the page that ends puts its result under a key, the page
 * that waited reads it back.
 */
class ResultStore private constructor() {

    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        synchronized(values) { values[key] = value }
    }

    fun get(key: String): Any? = synchronized(values) { values[key] }

    fun remove(key: String): Any? = synchronized(values) { values.remove(key) }

    companion object {
        private val shared by lazy { ResultStore() }

        @JvmStatic
        fun getInstance(): ResultStore = shared
    }
}
