/*
 * Search callback that takes the query text and ignores it.
 */
package com.belberio.lib.common.view

internal object EmptySearchListener : (String) -> Unit {

    override fun invoke(text: String) {
        acceptText(text)
    }

    fun acceptText(text: String) {}
}
