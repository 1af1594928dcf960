/*
 * Passes the activity's view model store to a lazy view model on first access.
 */
package com.belberio.lib.common.template.menu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val act: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return act.viewModelStore
    }
}
