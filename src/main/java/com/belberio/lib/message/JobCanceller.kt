package com.belberio.lib.message

/**
 * The work to stop when a push opens another page.
 */
object JobCanceller {
    private var cancelAction: (() -> Unit)? = null

    fun getCancelAction(): (() -> Unit)? = cancelAction
}
