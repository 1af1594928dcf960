/*
 * Pairs a page status code with an optional display message.
 */
package penalty.query

data class PageState(val state: Int, val message: String?)
