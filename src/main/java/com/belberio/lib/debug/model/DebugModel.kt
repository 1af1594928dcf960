/*
 * A named debug entry whose action takes a fragment and model.
 */
package com.belberio.lib.debug.model

import fragment.BaseFragment

open class DebugModel(open val name: String, open val action: (BaseFragment, DebugModel) -> Unit)
