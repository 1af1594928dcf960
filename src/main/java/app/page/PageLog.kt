/*
 * A process-wide logging relay. One shared PageLog holds an optional Logger, and the companion
 * functions forward to it at verbose, debug or error level under the fixed title "PageLog". When a
 * tag is given, it is put in front of the message with a space. While no logger is set, every call
 * does nothing.
 */
package app.page

class PageLog {
    interface Logger {
        fun v(title:String, log:String)
        fun d(title:String, log:String)
        fun e(title:String, log:String)
    }

    /**
     * Set once by the host app; read on every log call.
     */
    var logger: Logger? = null

    companion object {
        private val instance = PageLog()
        fun getInstance(): PageLog {
            return instance
        }

        fun verboseTagged(tag:String, log:String) {
            getInstance().logger?.v("PageLog", "$tag $log")
        }
        fun verbose(log:String) {
            getInstance().logger?.v("PageLog", log)
        }

        fun debug(tag:String, log:String) {
            getInstance().logger?.d("PageLog", "$tag $log")
        }

        fun errorTagged(tag:String, log:String) {
            getInstance().logger?.e("PageLog", "$tag $log")
        }

        fun error(log:String) {
            getInstance().logger?.e("PageLog", log)
        }

        fun e(log: String) = error(log)

        /**
         * warn goes to error level and info goes to debug level; both log overloads go to verbose.
         */
        fun warn(tag: String, log: String) = errorTagged(tag, log)

        fun info(tag: String, log: String) = debug(tag, log)

        fun log(log: String) = verbose(log)

        fun log(tag: String, log: String) = verboseTagged(tag, log)
    }
}
