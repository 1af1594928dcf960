/*
 * A logging hook kept in one process-wide slot; getLogger returns null until setLogger stores a
 * logger.
 */
package app.core

fun interface Logger {

    fun log(tag: String, category: String, action: String)

    companion object LoggerHolder {
        private var logger: Logger? = null

        fun getLogger(): Logger? {
            return logger
        }

        fun setLogger(logger: Logger?) {
            this.logger = logger;
        }
    }

}
