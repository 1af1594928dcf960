/*
 * Gives a lazy view model the activity's default factory, read only when the view model is first
 * created.
 */
package com.belberio.lib.common.template.listPage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val act: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return act.defaultViewModelProviderFactory
    }
}
