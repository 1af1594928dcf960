package util

/** A debug line in the app's log. */
fun appLogD(tag: String?, msg: String?) = AppLogger.d(tag, msg)
