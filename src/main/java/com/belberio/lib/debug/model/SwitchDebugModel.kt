/*
 * Adds a mutable enabled flag to a named debug entry.
 */
package com.belberio.lib.debug.model

import fragment.BaseFragment

data class SwitchDebugModel(
    override val name: String,
    var isEnable: Boolean,
    override val action: (BaseFragment, DebugModel) -> Unit
) : DebugModel(name, action)
