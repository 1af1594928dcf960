package operation

/**
 * Makes the operation of a type; types without a maker give null.
 */
class OperationFactory private constructor() {
    private val makers = HashMap<String, (HashMap<String, Any?>?) -> Operation2?>()

    init {
        register(LinkOperation.TYPE) { LinkOperation(it) }
    }

    fun register(type: String, maker: (HashMap<String, Any?>?) -> Operation2?) {
        makers[type] = maker
    }

    fun create(type: String, content: HashMap<String, Any?>?): Operation2? = makers[type]?.invoke(content)

    companion object {
        val instance: OperationFactory by lazy { OperationFactory() }
    }
}
