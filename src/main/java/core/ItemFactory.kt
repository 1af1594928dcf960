package core

import app.core.FastCardRegistry

/** The card registry (app.core.FastCardRegistry) under the name the tenant list pages use; its cards as a page adapter. */
object ItemFactory {
    val instance: ItemFactory get() = this

    fun createAdapter() = FastCardRegistry.getInstance().asSequence()
}
