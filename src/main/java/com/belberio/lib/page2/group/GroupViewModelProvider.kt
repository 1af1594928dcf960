/*
 * Process-wide singleton that turns a group builder into a view model, trying registered factories
 * before the built-in factory.
 */
package com.belberio.lib.page2.group

import androidx.annotation.Keep
import androidx.collection.ArraySet
import app.group.GroupViewModelFactory

@Keep
class GroupViewModelProvider private constructor() {
    private val factories = ArraySet<(GroupBuilder) -> GroupViewModel?>()
    private val buildIn = GroupViewModelFactory()

    companion object {
        val instance: GroupViewModelProvider by lazy { GroupViewModelProvider() }
    }

    /**
     * The first factory that returns non-null wins, and ArraySet order is not registration order.
     */
    fun makeViewModel(builder: GroupBuilder): GroupViewModel? {
        factories.forEach { factory ->
            factory(builder)?.let { return it }
        }
        return buildIn.createGroup(builder)
    }

    fun addFactory(factory: (GroupBuilder) -> GroupViewModel?) {
        factories.add(factory)
    }

    /**
     * Removal needs the same lambda instance that was added.
     */
    fun removeFactory(factory: (GroupBuilder) -> GroupViewModel?) {
        factories.remove(factory)
    }
}
