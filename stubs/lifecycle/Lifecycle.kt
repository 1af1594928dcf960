// Renamed androidx.lifecycle names (LifecycleOwner, viewModelScope), Kotlin callers.
package lifecycle

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as realViewModelScope

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner

typealias ViewTreeLifecycleOwner = androidx.lifecycle.ViewTreeLifecycleOwner

val ViewModel.viewModelScope: CoroutineScope
    get() = realViewModelScope
