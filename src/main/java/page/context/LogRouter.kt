package page.context

/**
 * Process-wide forwarder with a single replaceable sink; setting a new sink drops the old one.
 */
class LogRouter {

    private var sink: ((String) -> Unit)? = null

    /**
     * 设置日志接收方
     * @param delegate 新的日志接收方
     */
    fun setSink(delegate : (String) -> Unit) {
        sink = delegate
    }

    /**
     * 发送日志
     * @param s 日志内容
     */
    fun emit(s: String) {
        // Logs emitted before any sink is set are discarded.
        sink?.invoke(s)
    }

    companion object {
        private val instance = LogRouter()

        /**
         * 获取 LogRouter 实例
         * @return LogRouter
         */
        fun getInstance(): LogRouter = instance

        fun log(log:String) {
            getInstance().emit(log)
        }
    }
}
