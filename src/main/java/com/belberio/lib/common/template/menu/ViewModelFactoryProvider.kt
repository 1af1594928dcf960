/*
 * Supplies the activity's default view model factory, read only when the lazy view model is first
 * created.
 */
package com.belberio.lib.common.template.menu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val act: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return act.defaultViewModelProviderFactory
    }
}
