package app.util

/** Url checks of the image picker: a path that is already a remote file (http or https). */
object UrlUtilKt {
    fun isUrl(path: String?): Boolean =
        path != null && (path.startsWith("http://", ignoreCase = true) || path.startsWith("https://", ignoreCase = true))
}
