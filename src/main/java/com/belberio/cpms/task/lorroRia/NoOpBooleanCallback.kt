/*
 * Ignores the bottom sheet's open or closed state.
 */
package com.belberio.cpms.task.lorroRia

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) {}
}
