/*
 * A shared click action that does nothing when invoked.
 */
package com.torrerex.check.foodCheck.operation

object EmptyAction : Function0<Unit> {
    override fun invoke() { }
}
