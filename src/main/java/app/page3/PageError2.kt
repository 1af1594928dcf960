package app.page3

/** A failed page load: the answer's code and message. */
data class PageError2(val code: Int, val message: String)
