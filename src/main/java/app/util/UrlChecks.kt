package app.util

import android.webkit.URLUtil

/** Whether the text is a well-formed URL (a page title that is only its address is one). */
fun String.isValidUrl(): Boolean = URLUtil.isValidUrl(this)
